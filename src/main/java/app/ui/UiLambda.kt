/*
 * Holds one three-argument function object whose body is picked by kind, from 0 to 6, with any
 * other kind taking the last branch. captured1 and captured2 carry the values each body needs,
 * cast to the types that body expects. Every body except kind 6 reads a composer from arg2. These
 * bodies keep objects between calls by comparing composer.L() with the sentinel j2.n_2.a and
 * storing new objects through h0. Kind 6 instead treats its three arguments as a span style and a
 * start and end index. Only the last branch returns something other than Unit.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import app.actions.ResultsNavigator
import app.dialogs.DismissCallback
import app.lists.ItemRowContent
import app.overlay.OverlaySingletons
import app.results.ResultsListContent
import app.settings.PreferenceToggleHandler
import app.settings.components.ToggleCallback
import app.settings.components.settingsSwitch
import app.settings.model.ThemeSettings

/**
 * Lambda whose kind selects the body.
 */
class UiLambda(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes kind at 7, so calls land in the final branch. The order is swapped here: the modifier
     * factory becomes captured1 and the offset provider becomes captured2, which matches how the
     * final branch reads them back.
     */
    constructor(offsetProvider: () -> Any?, modifierFactory: (Any?) -> Any?) : this(7, modifierFactory, offsetProvider)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Every stored-object check below compares against this single sentinel with ===, so only
        // that exact object triggers creation.
        val empty = j2.n_2.a
        return when (kind) {
            0 -> {
                val builder = captured1 as (e1.e_2) -> Unit
                val colors = captured2 as e1.c_2
                val composer = arg2 as j2.s_2
                val changed = arg3 as Int
                // The second argument is false only when bits 0 and 4 of changed read exactly 16.
                // For example, changed 16 gives false, while 17 or 0 give true. When O returns
                // false, the body is skipped and R is called instead.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    var created = composer.L()
                    if (created === empty) {
                        created = e1.e_2()
                        composer.h0(created)
                    }
                    // The scope is created only when the sentinel is read. Its list therefore
                    // persists from one call to the next.
                    val scope = created as e1.e_2
                    // Rebuild the entries on every pass before rendering them
                    scope.a.clear()
                    // builder starts from an empty list, so scope.a receives exactly the entries
                    // builder adds on this pass.
                    builder(scope)
                    scope.a(colors, composer, 0)
                } else composer.R()
                Unit
            }
            1 -> {
                val providedValue = captured1 as t4.m_2
                val content = captured2 as r2.d_2
                val composer = arg2 as j2.s_2
                val changed = arg3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The captured value goes through y3.c1_2.n.a and is passed with content to
                    // j2.t_2.a. The 8 is fixed and not taken from changed.
                    j2.t_2.a(y3.c1_2.n.a(providedValue), content, composer, 8)
                } else composer.R()
                Unit
            }
            2 -> {
                val settings = captured1 as ThemeSettings
                val handler = captured2 as PreferenceToggleHandler
                val composer = arg2 as j2.s_2
                val changed = arg3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Only themeMode 1 shows the switch off. Mode 0, 2 or any other value shows it
                    // on, with the label On.
                    val on = settings.themeMode != 1
                    val label = if (on) "On" else "Off"
                    // The icon is built once and cached
                    var icon = ka.t1_2.a
                    // ka.t1_2.a is a static slot, so the path is built on the first call in the
                    // process, and every later call reuses that icon.
                    if (icon == null) {
                        val iconBuilder = k3.e_2("Filled.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = e3.k0_2(e3.s_2.b)
                        val path = e0.a2(2)
                        path.o(12.0f, 3.0f)
                        path.g(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                        path.q(4.03f, 9.0f, 9.0f, 9.0f)
                        path.q(9.0f, -4.03f, 9.0f, -9.0f)
                        path.g(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f)
                        path.g(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f)
                        path.g(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f)
                        path.g(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f)
                        path.f(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f)
                        path.m(12.0f, 3.0f)
                        path.d()
                        k3.e_2.b(iconBuilder, path.a, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 14336)
                        icon = iconBuilder.c()
                        ka.t1_2.a = icon
                    }
                    val handlerChanged = composer.h(handler)
                    var onToggle = composer.L()
                    // A new ToggleCallback is made only when composer.h(handler) returns true or
                    // nothing is stored. The stored callback therefore always wraps the handler
                    // passed most recently.
                    if (handlerChanged || onToggle === empty) {
                        onToggle = ToggleCallback(handler, 1)
                        composer.h0(onToggle)
                    }
                    settingsSwitch("Dark theme", label, icon, on, onToggle as (Any?) -> Any?, composer, 6)
                } else composer.R()
                Unit
            }
            3 -> {
                val listState = captured1 as l1.r_2
                val navigator = captured2 as ResultsNavigator
                val innerPadding = arg1 as j1.b1_2
                val composer = arg2 as j2.s_2
                var changed = arg3 as Int
                // When the bits under mask 6 are clear, they are filled from
                // composer.f(innerPadding): 4 if it returns true, 2 otherwise. For example,
                // changed 0 with a true result becomes 4. Then (4 and 0x13) is 0, not 18, so the
                // body runs.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(innerPadding)) 4 else 2
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val padded = j1.b_2.o(j1.n1_2.b, innerPadding)
                    // The same 16f goes both to r for the modifier and to e for the content
                    // padding, so changing it moves both.
                    val spacing = 16f
                    val modifier = j1.b_2.r(padded, spacing, 0.0f, 2)
                    val contentPadding = j1.b_2.e(0.0f, spacing, 0.0f, 32f, 5)
                    val arrangement = j1.h_2.g(24f)
                    val navigatorChanged = composer.h(navigator)
                    var content = composer.L()
                    // ResultsListContent is rebuilt only when composer.h(navigator) returns true
                    // or nothing is stored. Otherwise the list gets the same content object on
                    // every pass.
                    if (navigatorChanged || content === empty) {
                        content = ResultsListContent(25, navigator)
                        composer.h0(content)
                    }
                    ka.jg_2.a(modifier, listState, contentPadding, arrangement, null, null, false, null, content as (Any?) -> Any?, composer, 24960, 488)
                } else composer.R()
                Unit
            }
            4 -> {
                val onDismiss = captured1 as () -> Unit
                val visibleState = captured2 as j2.x0_2
                // This body never reads arg3 and has no skip check, so it runs in full on every
                // call.
                val composer = arg2 as j2.s_2
                val alignment = x2.c_2.h0
                val measurePolicy = j1.q_2.a(j1.h_2.g(16f), alignment, composer, 54)
                val compoundKey = composer.T.hashCode()
                val localMap = composer.l()
                val modifier = x2.a_2.c(composer, x2.o_2.a)
                val nodeFactory = x3.g_2.b
                // Emit the row node and apply its state
                composer.a0()
                // composer.S picks between k with the node factory and k0. The j2.t_2 calls that
                // follow pass the measure policy, local map, compound key and modifier, each with
                // its own x3.g_2 key.
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.k0()
                }
                j2.t_2.A(composer, measurePolicy, x3.g_2.f)
                j2.t_2.A(composer, localMap, x3.g_2.e)
                j2.t_2.s(composer, compoundKey, x3.g_2.g)
                j2.t_2.w(composer, x3.g_2.h)
                j2.t_2.A(composer, modifier, x3.g_2.d)
                val cardColors = f2.b1_2.l(e3.s_2.b(0.7f, e3.s_2.b), 0L, composer, 6, 14)
                f2.b1_2.d(null, (composer.j(f2.g5_2.a) as f2.f5_2).c, cardColors, null, OverlaySingletons.cardContent, composer, 196608, 25)
                val buttonColors = f2.b1_2.l(e3.s_2.f, 0L, composer, 6, 14)
                val borderColor = e3.s_2.b(0.5f, e3.s_2.c)
                val border = d1.y_2(1f, e3.k0_2(borderColor))
                val shape = p1.e_2.a(24f)
                val dismissChanged = composer.f(onDismiss)
                var onClick = composer.L()
                // The dismiss callback is rebuilt when composer.f(onDismiss) returns true or
                // nothing is stored.
                if (dismissChanged || onClick === empty) {
                    onClick = DismissCallback(8, onDismiss)
                    composer.h0(onClick)
                }
                f2.b1_2.c(onClick as () -> Any?, null, false, shape, buttonColors, null, border, r2.i.c(689126494, d1.a0_2(7, visibleState), composer), composer,
                    102236160, 166)
                // Paired with the a0 call above. Every run of this branch has to reach both calls.
                composer.p(true)
                Unit
            }
            5 -> {
                val list = captured1 as List<*>
                val context = captured2 as Context
                val composer = arg2 as j2.s_2
                val changed = arg3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val arrangement = j1.h_2.g(8f)
                    // Kotlin's or on Booleans does not short-circuit, so composer.h runs for both
                    // list and context on every pass, even when the first check is already true.
                    val inputsChanged = composer.h(list) or composer.h(context)
                    var content = composer.L()
                    if (inputsChanged || content === empty) {
                        content = ItemRowContent(11, list, context)
                        composer.h0(content)
                    }
                    ka.jg_2.b(null, null, null, arrangement, null, null, false, null, content as (Any?) -> Any?, composer, 24576, 495)
                } else composer.R()
                Unit
            }
            6 -> {
                val spannable = captured1 as Spannable
                val holder = captured2 as l1.f_2
                val spanStyle = arg1 as h4.e0_2
                val start = arg2 as Int
                val end = arg3 as Int
                val fontFamily = spanStyle.f
                // A missing weight falls back to l4.k_2.W, a missing style to 0 and a missing
                // synthesis to 65535. These four values are what the resolver's b receives.
                val weight = spanStyle.c ?: l4.k_2.W
                val fontStyle = spanStyle.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 65535
                val resolverState = holder.V as p4.c_2
                val result = (resolverState.e as l4.e_2).b(fontFamily, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // Only an l4.s_2 result supplies its typeface directly through U. Every other
                // result goes through a p4.k_2 wrapper, and the typeface is read from that
                // wrapper's X.
                if (result !is l4.s_2) {
                    // Keep the pending result chained to the previous one
                    val previous = resolverState.j
                    val wrapper = p4.k_2(result, previous)
                    resolverState.j = wrapper
                    typeface = wrapper.X as Typeface
                } else {
                    typeface = result.U as Typeface
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at start or end outside the
                // span, so the typeface covers only the range given.
                spannable.setSpan(k4.b_2(1, typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Unit
            }
            else -> {
                val offsetProvider = captured2 as () -> Any?
                val modifierFactory = captured1 as (Any?) -> Any?
                val composer = arg2 as j2.s_2
                // This fixed-key W call is paired with p(false) just before the result is
                // returned.
                composer.W(759876635)
                var target = composer.L()
                if (target === empty) {
                    target = j2.t_2.o(offsetProvider)
                    composer.h0(target)
                }
                val targetState = target as j2.s2_2
                var created = composer.L()
                if (created === empty) {
                    // The animatable is built once, from the value targetState holds at that
                    // moment, so later target values do not rebuild it.
                    val initial = d3.b_2((targetState.getValue() as d3.b_2).a)
                    created = b1.e_2(initial, z1.o0_2.b, d3.b_2(z1.o0_2.c), 8)
                    composer.h0(created)
                }
                val animatable = created as b1.e_2
                val animatableChanged = composer.h(animatable)
                var effect = composer.L()
                // The effect receives both targetState and animatable. It is replaced when
                // composer.h(animatable) returns true, and j2.t_2.e is given it with Unit as the
                // key.
                if (animatableChanged || effect === empty) {
                    effect = ig.e_2(targetState, animatable, null, 11)
                    composer.h0(effect)
                }
                j2.t_2.e(composer, Unit, effect as (Any?, Any?) -> Any?)
                val animationState = animatable.c
                val animationChanged = composer.f(animationState)
                var position = composer.L()
                // position wraps animatable.c and is rebuilt when composer.f(animationState)
                // returns true. modifierFactory receives it as a function rather than as a plain
                // value.
                if (animationChanged || position === empty) {
                    position = nd.d_2(animationState, 2)
                    composer.h0(position)
                }
                // This branch is the only one that returns a value: the x2.r_2 that
                // modifierFactory produces.
                val result = modifierFactory(position as () -> Any?) as x2.r_2
                composer.p(false)
                result
            }
        }
    }
}

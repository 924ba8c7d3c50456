/*
 * Holds three captured values and a variant number, and on invoke casts the values by variant and
 * runs one of thirteen branches: cases 0 to 11 plus a default. Most branches treat the two
 * arguments as a composer object and an Integer bitmask. They then either forward the captured
 * values to another function or emit content inline through the composer. Case 2 and the default
 * take two Floats instead. The four constructors differ in which argument lands in first, second
 * or third, so the slots a branch reads must match the constructor that built it.
 */
package app.search.ui;

import animation.AnimationState;
import animation.ScaleAnimation;

import app.settings.ComponentsKt;

import d1.q_2;
import d1.z1_2;

import df.z_2;

import eg.w_2;

import f1.g3_2;
import f1.i3_2;
import f1.k1_2;

import f2.a1_2;
import f2.a3_2;
import f2.b1_2;
import f2.b6_2;
import f2.d2;
import f2.d4_2;
import f2.f3_2;
import f2.f5_2;
import f2.m7_2;
import f2.n7_2;
import f2.q7_2;
import f2.t7_2;
import f2.y_2;
import f2.z0_2;

import j1.d1_2;

import j2.l1_2;
import j2.s2_2;
import j2.s_2;
import j2.t2_2;
import j2.t_2;
import j2.x0_2;

import java.util.List;

import lambdas.ActionLambdaBody;

import ma.o0_2;

import model.LinkItem;

import app.camera.ScanScreenKt;

import app.textextract.UnifiedScanViewModel;

import v3.q0_2;

import x2.o_2;
import x2.r_2;

public final class ComposeScreenLambda implements sf.e_2 {
    public final int variant;
    public final Object second;
    public final Object first;
    public final Object third;

    public ComposeScreenLambda(b6_2 textHolder, r_2 modifier, sf.f_2 content, int flags) {
        variant = 5;
        second = textHolder;
        first = modifier;
        third = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = variant;
        // Sentinel compared with composer.L() in cases 1 and 10. An object is built and handed to
        // composer.h0 only when L returns this sentinel; otherwise the value L returned is used as
        // it is.
        j2.g_2 empty = j2.n_2.a;
        // Stays false, so the ternaries in cases 3, 6 and 9 reduce to the plain (changed & 3) != 2
        // test used by the other branches.
        boolean fallback = false;
        z_2 unit = z_2.a;
        Object thirdArg = third;
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            case 0:
                {
                    r_2 modifier = (r_2) firstArg;
                    LinkItem item = (LinkItem) secondArg;
                    sf.a_2 onClick = (sf.a_2) thirdArg;
                    s_2 composer = (s_2) obj;
                    ((Integer) obj2).getClass();
                    SearchScreenKt.LinkItemRow(modifier, item, onClick, composer, t_2.D(1));
                    return unit;
                }
            case 1:
                {
                    s2_2 itemsState = (s2_2) firstArg;
                    s2_2 enabledState = (s2_2) secondArg;
                    x0_2 targetState = (x0_2) thirdArg;
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    // The second argument is false only when the low two bits of changed are
                    // exactly 2. So changed 2 or 6 goes to composer.R(), while 0, 1 or 3 runs the
                    // body.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // With an empty list only the W call with a different key runs, so the
                        // d2.a element is emitted only while itemsState holds at least one item.
                        // Both paths then reach p(false).
                        if (!((List) itemsState.getValue()).isEmpty()) {
                            composer.W(266028387);
                            r_2 modifier = j1.b_2.s(o_2.a, 0.0F, 0.0F, 0.0F, 10, 7);
                            boolean enabled = (Boolean) enabledState.getValue();
                            // StateAction variant 0 over targetState is made once and stored with
                            // h0, so later passes hand d2.a the stored instance instead of a new
                            // one.
                            Object remembered = composer.L();
                            if (remembered == empty) {
                                remembered = new StateAction(targetState, 0);
                                composer.h0(remembered);
                            }
                            d2.a((sf.a_2) remembered, modifier, enabled, null, 0L, 0L, null, composer, 3510);
                        } else {
                            composer.W(260349311);
                        }
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    tf.r_2 offset = (tf.r_2) firstArg;
                    i3_2 scrollState = (i3_2) secondArg;
                    g3_2 scrollScope = (g3_2) thirdArg;
                    float floatValue = (Float) obj;
                    ((Float) obj2).getClass();
                    // Subtracts the total already applied, offset.U, so only the new part is
                    // passed on: with floatValue 30 and U 20, scrollState.d receives 10.
                    long delta = scrollState.h(scrollState.d(floatValue - offset.U));
                    i3_2 innerState = scrollScope.a;
                    // Whatever innerState accepts, converted back through g and d, is added to
                    // offset.U. If consumed comes back as 10, U becomes 30, and a repeated
                    // floatValue of 30 then yields 0.
                    float consumed = scrollState.d(scrollState.g(innerState.c(innerState.k, delta, 1)));
                    offset.U += consumed;
                    return unit;
                }
            case 3:
                {
                    z0_2 colorScheme = (z0_2) firstArg;
                    f5_2 shapes = (f5_2) secondArg;
                    t7_2 typography = (t7_2) thirdArg;
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Nulls are replaced: colorScheme by a1_2.d(), shapes by a new f5_2 and
                        // typography by a new t7_2, so any of the three captured values may be
                        // null.
                        a3_2.b(colorScheme == null ? a1_2.d() : colorScheme, d4_2.a, shapes == null ? new f5_2() : shapes,
                                typography == null ? new t7_2() : typography, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    r_2 modifier = (r_2) firstArg;
                    z1_2 border = (z1_2) secondArg;
                    r2.d_2 content = (r2.d_2) thirdArg;
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        r_2 rowModifier = q_2.n(j1.b_2.w(j1.b_2.r(modifier, 0.0F, f3_2.e, 1)), border, true);
                        j1.s_2 rowPolicy = j1.q_2.a(j1.h_2.c, x2.c_2.g0, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        l1_2 localScope = composer.l();
                        r_2 materialized = x2.a_2.c(composer, rowModifier);
                        x3.h_2.T.getClass();
                        x3.f_2 nodeFactory = x3.g_2.b;
                        // a0 begins the node steps. When composer.S is true a node is created from
                        // nodeFactory through k; otherwise k0 is called instead.
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        // Each t_2.A call pairs a value with a key from x3.g_2: rowPolicy with f,
                        // localScope with e and, after the hash, materialized with d.
                        t_2.A(composer, rowPolicy, x3.g_2.f);
                        t_2.A(composer, localScope, x3.g_2.e);
                        x3.e_2 setHash = x3.g_2.g;
                        // The hash is written through a1.a_2.q only when S is true or tf.k_2.a
                        // returns false for the value from L and hashCode. A matching stored value
                        // therefore skips the write.
                        if (composer.S || !tf.k_2.a(composer.L(), hashCode)) {
                            a1.a_2.q(hashCode, composer, hashCode, setHash);
                        }
                        t_2.A(composer, materialized, x3.g_2.d);
                        Integer integer = 6;
                        // content receives j1.t_2.a, the composer and 6. p(true) runs after it, at
                        // the end of the node steps begun with a0.
                        content.invoke(j1.t_2.a, composer, integer);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    b6_2 textHolder = (b6_2) secondArg;
                    r_2 modifier = (r_2) firstArg;
                    sf.f_2 content = (sf.f_2) thirdArg;
                    s_2 composer = (s_2) obj;
                    ((Integer) obj2).getClass();
                    // Reads textHolder from second and modifier from first, matching the first
                    // constructor, and passes t_2.D(7) as the flags in place of obj2.
                    b1_2.j(textHolder, modifier, content, composer, t_2.D(7));
                    return unit;
                }
            case 6:
                {
                    q7_2 scrollBehavior = (q7_2) firstArg;
                    v6.t_2 navController = (v6.t_2) secondArg;
                    x0_2 targetState = (x0_2) thirdArg;
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        d1_2 defaultPadding = n7_2.a;
                        t2_2 colorSchemeLocal = a1_2.a;
                        m7_2 colors = n7_2.a(((z0_2) composer.j(colorSchemeLocal)).n, ((z0_2) composer.j(colorSchemeLocal)).n, composer, 28);
                        // The slot built by r2.i.c wraps ActionLambdaBody variant 17 holding
                        // navController and targetState. The integers 3462 and 306 are passed as
                        // given.
                        y_2.a(ComponentsKt.lambda5, null, r2.i.c(32692977, new ActionLambdaBody(17, navController, targetState), composer), ComponentsKt.lambda7, 0.0F, null, colors,
                                scrollBehavior, null, composer, 3462, 306);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 7:
                {
                    List list = (List) firstArg;
                    sf.c_2 onSelect = (sf.c_2) secondArg;
                    sf.a_2 onDismiss = (sf.a_2) thirdArg;
                    s_2 composer = (s_2) obj;
                    ((Integer) obj2).getClass();
                    // Forwards list, onSelect and onDismiss with t_2.D(385) as the flags; the
                    // incoming Integer is only type-checked.
                    ScanScreenKt.BarcodeDetectedContent(list, onSelect, onDismiss, composer, t_2.D(385));
                    return unit;
                }
            case 8:
                {
                    // primaryAction is read from third and secondaryAction from second, the
                    // crosswise order in which the last constructor stores them.
                    String text = (String) firstArg;
                    sf.a_2 primaryAction = (sf.a_2) thirdArg;
                    sf.a_2 secondaryAction = (sf.a_2) secondArg;
                    s_2 composer = (s_2) obj;
                    ((Integer) obj2).getClass();
                    ScanScreenKt.ContentCard(text, primaryAction, secondaryAction, composer, t_2.D(385));
                    return unit;
                }
            case 9:
                {
                    q7_2 scrollBehavior = (q7_2) firstArg;
                    UnifiedScanViewModel viewModel = (UnifiedScanViewModel) secondArg;
                    v6.t_2 navController = (v6.t_2) thirdArg;
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The slot built by r2.i.c wraps ActionLambdaBody variant 23 holding
                        // viewModel and navController. scrollBehavior goes in as the ninth
                        // argument.
                        y_2.b(ScanScreenKt.SettingsIconCache, null, r2.i.c(-332444042, new ActionLambdaBody(23, viewModel, navController), composer), null, 0.0F, 0.0F, null,
                                null, scrollBehavior, composer, 390);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 10:
                {
                    r_2 modifier = (r_2) firstArg;
                    x0_2 targetState = (x0_2) secondArg;
                    r2.d_2 content = (r2.d_2) thirdArg;
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // k1_2 over targetState with 4 is made once, stored with h0 and attached
                        // to modifier through v3.z_2.m. The box modifier therefore reuses the
                        // stored instance on later passes.
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            remembered = new k1_2(targetState, 4);
                            composer.h0(remembered);
                        }
                        r_2 boxModifier = v3.z_2.m(modifier, (sf.c_2) remembered);
                        q0_2 boxPolicy = j1.l_2.d(x2.c_2.U, true);
                        int hashCode = Long.hashCode(composer.T);
                        l1_2 localScope = composer.l();
                        r_2 materialized = x2.a_2.c(composer, boxModifier);
                        x3.h_2.T.getClass();
                        x3.f_2 nodeFactory = x3.g_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        t_2.A(composer, boxPolicy, x3.g_2.f);
                        t_2.A(composer, localScope, x3.g_2.e);
                        // Unlike case 4, the hash is passed straight to t_2.s, and t_2.w runs with
                        // key h before materialized is set with d.
                        t_2.s(composer, hashCode, x3.g_2.g);
                        t_2.w(composer, x3.g_2.h);
                        t_2.A(composer, materialized, x3.g_2.d);
                        content.invoke(composer, Integer.valueOf(0));
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 11:
                {
                    v6.e_2 entry = (v6.e_2) firstArg;
                    u2.b_2 config = (u2.b_2) secondArg;
                    r2.d_2 content = (r2.d_2) thirdArg;
                    s_2 composer = (s_2) obj;
                    ((Integer) obj2).getClass();
                    o0_2.a(entry, config, content, composer, t_2.D(385));
                    return unit;
                }
            default:
                {
                    w_2 scope = (w_2) firstArg;
                    AnimationState animationState = (AnimationState) secondArg;
                    v6.e_2 entry = (v6.e_2) thirdArg;
                    float floatValue = (Float) obj;
                    ((Float) obj2).getClass();
                    // Builds a ScaleAnimation from the first Float, animationState and entry, and
                    // passes it with scope to eg.z_2.v. The second Float is only type-checked.
                    eg.z_2.v(scope, null, null, new ScaleAnimation(floatValue, animationState, entry, null), 3);
                    return unit;
                }
        }
    }

    public ComposeScreenLambda(Object value1, Object value2, df.e_2 function, int flags, int kind) {
        variant = kind;
        first = value1;
        second = value2;
        third = function;
    }

    /**
     * Stores the values in order first, second, third and takes the branch from kind. The caller
     * must supply values of the types the chosen case casts each slot to, or invoke throws
     * ClassCastException.
     */
    public ComposeScreenLambda(Object value1, Object value2, Object value3, int kind) {
        variant = kind;
        first = value1;
        second = value2;
        third = value3;
    }

    /**
     * Fixes variant 8 and stores the two actions crosswise, primaryAction in third and
     * secondaryAction in second, which is where case 8 reads them.
     */
    public ComposeScreenLambda(String text, sf.a_2 primaryAction, sf.a_2 secondaryAction, int flags) {
        variant = 8;
        first = text;
        third = primaryAction;
        second = secondaryAction;
    }
}

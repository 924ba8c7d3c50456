/*
 * Builds the settings UI: two scaffolded screens, link cards drawn as filled buttons, section
 * titles, toggle rows and a selectable seed-color swatch with an animated check badge, plus the
 * HSV tone helper the swatch uses. Each UI function takes a composer and a changed bitmask and
 * merges in bits from checks on its own arguments. It then either emits its content or calls
 * composer.R(). Finally it stores, in field d of composer.r() when that is non-null, an object
 * holding the same arguments. State shared between calls is the static function objects and the
 * check icon kept in ac_2.a.
 */
package app.settings;

import android.graphics.Color;

import d1.x_2;

import e0.a2;

import e3.f0_2;
import e3.k0_2;

import f2.a1_2;
import f2.a5_2;
import f2.b1_2;
import f2.f5_2;
import f2.g5_2;
import f2.h4_2;
import f2.i5_2;
import f2.j2_2;
import f2.n7_2;
import f2.o1_2;
import f2.p1_2;
import f2.r7_2;
import f2.t7_2;
import f2.u7_2;
import f2.v6_2;
import f2.w6_2;
import f2.y6_2;
import f2.z0_2;

import app.ui.settings.l0;
import app.ui.settings.y_2;

import j1.a0_2;
import j1.d1_2;
import j1.h1_2;
import j1.j1_2;
import j1.k1_2;
import j1.n1_2;
import j1.w0_2;

import j2.l1_2;
import j2.q1_2;
import j2.s2_2;
import j2.s_2;
import j2.t2_2;
import j2.x0_2;

import k3.i0_2;

import app.barcode.ac_2;

import la.c9_2;
import la.e6_2;
import la.w8_2;

import locals.AppSettingsLocals;

import navigation.NavigationLocals;

import prefs.AppSettings;

import tf.v_2;

import theme.SeedColor;

import v3.q0_2;

import v6.t_2;

import viewmodel.SettingsViewModel;

import x2.r_2;

import y3.c1_2;
import y3.o0_2;

public abstract class ComponentsKt {
    /**
     * These are created once when the class loads and shared by every caller; each pairs a fixed
     * integer key and a false flag with a y_2 or dd.a_2 object built from a small index.
     */
    public static final r2.d_2 lambda$1191755253 = new r2.d_2(-2005684899, false, new y_2(13));
    public static final r2.d_2 lambda$1725754115 = new r2.d_2(91558077, false, new y_2(14));
    public static final r2.d_2 lambda$1340855961 = new r2.d_2(-2029705640, false, new dd.a_2(12));
    public static final r2.d_2 lambda$1442143034 = new r2.d_2(-1381478183, false, new dd.a_2(13));
    public static final r2.d_2 lambda$389088522 = new r2.d_2(2106926131, false, new y_2(15));
    public static final r2.d_2 lambda$1288611257 = new r2.d_2(-1077203053, false, new y_2(16));
    public static final r2.d_2 lambda$1169886609 = new r2.d_2(1599115688, false, new dd.a_2(14));
    public static final r2.d_2 lambda$1653689075 = new r2.d_2(-2048591613, false, new y_2(17));
    public static final r2.d_2 lambda$2132339166 = new r2.d_2(41801402, false, new y_2(18));
    public static final r2.d_2 lambda$1315341582 = new r2.d_2(-1433603815, false, new dd.a_2(15));
    public static final r2.d_2 lambda$44295673 = new r2.d_2(-2089863685, false, new y_2(19));
    public static final r2.d_2 lambda$1316226826 = new r2.d_2(729698394, false, new dd.a_2(16));
    public static final r2.d_2 lambda$1597664648 = new r2.d_2(-1401966693, false, new dd.a_2(17));
    public static final r2.d_2 lambda$225961798 = new r2.d_2(761335516, false, new dd.a_2(18));

    // Card whose click is handled with the platform URI handler.
    public static final void LinkCard(LinkItem item, s_2 composer, int changed) {
        composer.Y(1111293945);
        // Bit 4 is set when composer.f(item) returns true and bit 2 otherwise; with changed 0 that
        // gives dirty 4 or 2, and only 4 makes (dirty & 3) != 2 true.
        int dirty = (composer.f(item) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            o0_2 uriHandler = (o0_2) composer.j(c1_2.r);
            // The click object is rebuilt when composer.h(uriHandler) is true, when the item bits
            // are exactly 4, or when L() returns the j2.n_2.a value; otherwise the object from L()
            // is reused.
            boolean invalid = composer.h(uriHandler) | ((dirty & 0xe) == 4);
            Object onClick = composer.L();
            if (invalid || onClick == j2.n_2.a) {
                onClick = new b1.g_2(19, uriHandler, item);
                composer.h0(onClick);
            }
            // The card body is a LinkCardLambda over the item, wrapped by r2.i.c and shown inside
            // FilledButton with changed flags 48.
            FilledButton((sf.a_2) onClick, r2.i.c(-1510448358, new LinkCardLambda(item), composer), composer, 48);
        } else {
            composer.R();
        }
        q1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // The stored object is given the caller's original changed value rather than dirty.
            recomposeScope.d = new LinkCardLambda(item, changed);
        }
    }

    public static final void mainScreen(SettingsViewModel viewModel, s_2 composer, int changed) {
        composer.Y(51562362);
        // Bit 2 is always forced, so (dirty & 3) != 2 depends only on changed bit 0: changed 0
        // gives dirty 2 and false, changed 1 gives dirty 3 and true.
        int dirty = changed | 2;
        SettingsViewModel resolvedViewModel;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            composer.T();
            // The passed viewModel is kept only when changed bit 0 is set and composer.y() is
            // false; in every other case one is looked up from the view model store owner.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                resolvedViewModel = viewModel;
            } else {
                androidx.lifecycle.c1_2 owner = t6.a_2.a(composer);
                // Without an owner there is nothing to obtain the view model from, so the call
                // fails with IllegalStateException instead of going on with null.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ud.e_2 koinScope = e6_2.a(owner, composer);
                // Owners that are androidx.lifecycle.k_2 supply their own extras through f(); any
                // other owner falls back to s6.a_2.b.
                s6.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).f() : s6.a_2.b;
                resolvedViewModel = (SettingsViewModel) c9_2.a(v_2.a(SettingsViewModel.class), owner, koinScope, extras, composer);
            }
            composer.q();
            t_2 navController = (t_2) composer.j(NavigationLocals.LocalNavController);
            d1_2 appBarDefaults = n7_2.a;
            // The scroll behavior is built from the app bar state; its field e goes into the outer
            // modifier, and the same behavior reaches the top bar through c9.f_2.
            p1_2 scrollBehavior = n7_2.b(f2.y_2.g(composer), composer);
            AppSettings settings = (AppSettings) composer.j(AppSettingsLocals.LocalAppSettings);
            // The three settings fields are read into locals here and captured by
            // MainScreenContent, together with the settings object and the resolved view model.
            boolean firstOption = settings.firstOption;
            int selectedMode = settings.selectedMode;
            boolean secondOption = settings.secondOption;
            o1_2 nestedScrollConnection = scrollBehavior.e;
            // a5_2.a receives the outer modifier, a top bar built from c9.f_2 with the scroll
            // behavior and nav controller, and MainScreenContent as its body; the other arguments
            // are null or zero.
            a5_2.a(j1.b_2.y(q3.f_2.a(x2.o_2.a, nestedScrollConnection, null), new i8.s_2(5)),
                    r2.i.c(1428195126, new c9.f_2(15, scrollBehavior, navController), composer), null, null, null, 0, 0L, 0L,
                    null, r2.i.c(736880331,
                            new MainScreenContent(firstOption, selectedMode, resolvedViewModel, settings, secondOption), composer),
                    composer, 805306416, 508);
        } else {
            composer.R();
            // When the body is skipped, the stored object receives the caller's viewModel
            // unchanged.
            resolvedViewModel = viewModel;
        }
        q1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // ScreenRestartLambda is also used by SettingsScreen; this call passes 0 as its last
            // argument, SettingsScreen passes 1.
            recomposeScope.d = new ScreenRestartLambda(resolvedViewModel, changed, 0);
        }
    }

    public static final void SeedColorItem(r_2 modifier, float size, SeedColor seedColor, boolean selected, sf.a_2 onClick,
            s_2 composer, int changed) {
        tf.k_2.e(seedColor, "seedColor");
        tf.k_2.e(onClick, "onClick");
        composer.Y(-854871494);
        // 0x36 is always set; seedColor adds 256 or 128, selected adds 2048 or 1024, and onClick
        // adds 16384 or 8192, depending on each check.
        int dirty = changed | 0x36 | (composer.f(seedColor) ? 256 : 128) | (composer.g(selected) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192);
        r_2 resolvedModifier;
        // The mask keeps bits 0x1, 0x2, 0x10, 0x80, 0x400 and 0x2000. With changed 0 and all three
        // checks false, 0x36|128|1024|8192 masks to 0x2492 = 9362 and the second argument is
        // false. Any true check sets 256, 2048 or 16384 instead, which drops a masked bit and
        // makes it true.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            // On this path size is replaced by 50, and later the modifier by the companion; those
            // replaced values are what the stored object receives.
            size = 50;
            // The target is 1.0 when selected and 0.0 otherwise; the current value is read further
            // down to scale the check badge.
            s2_2 checkScale = b1.i.a(selected ? 1.0F : 0.0F, b1.f_2.p(300, 6, null), "Check Scale Animation", composer,
                    3120, 20);
            // Each seed color gets its own brightness factor: 1.0, 1.4 and 0.7. A value of 0.5
            // becomes 0.5, 0.7 and 0.35, while 1.4 on a value of 0.8 reaches 1.12 and is clamped
            // to 1.0; all three also get the saturation boost.
            long primaryTone = adjustColorTone(1.0F, e3.y_2.c(seedColor.primary));
            long secondaryTone = adjustColorTone(1.4F, e3.y_2.c(seedColor.secondary));
            long tertiaryTone = adjustColorTone(0.7F, e3.y_2.c(seedColor.tertiary));
            t2_2 localShapes = g5_2.a;
            p1.d_2 itemShape = ((f5_2) composer.j(localShapes)).c;
            x2.o_2 modifierCompanion = x2.o_2.a;
            // The outer box is clipped to shape c from the g5_2.a shapes, bordered in that same
            // shape with color-scheme field s passed through e3.s_2.b with 0.5, and given onClick
            // for clicks.
            r_2 clipped = b3.h_2.a(modifierCompanion, itemShape);
            p1.d_2 borderShape = ((f5_2) composer.j(localShapes)).c;
            t2_2 localColorScheme = a1_2.a;
            long borderColor = e3.s_2.b(0.5F, ((z0_2) composer.j(localColorScheme)).s);
            k0_2 borderBrush = new k0_2(borderColor);
            r_2 outerModifier = d1.q_2.j(clipped.d(new x_2(1, borderBrush, borderShape)), true, null, onClick, 14);
            x2.j_2 center = x2.c_2.U;
            q0_2 outerPolicy = j1.l_2.d(center, false);
            // Every layout node below follows the same order: take the hash and locals,
            // materialize the modifier, call a0, then k(nodeFactory) when composer.S is true or k0
            // otherwise, then set the measure policy, locals, hash and modifier. Each a0 is
            // matched by a later p(true).
            int outerHash = Long.hashCode(composer.T);
            l1_2 outerLocals = composer.l();
            r_2 outerMaterialized = x2.a_2.c(composer, outerModifier);
            x3.h_2.T.getClass();
            x3.f_2 nodeFactory = x3.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            x3.e_2 setMeasurePolicy = x3.g_2.f;
            j2.t_2.A(composer, outerPolicy, setMeasurePolicy);
            x3.e_2 setLocals = x3.g_2.e;
            j2.t_2.A(composer, outerLocals, setLocals);
            Integer outerKey = outerHash;
            x3.e_2 setCompositeHash = x3.g_2.g;
            j2.t_2.s(composer, outerKey, setCompositeHash);
            x3.d_2 compositeHashUpdate = x3.g_2.h;
            j2.t_2.w(composer, compositeHashUpdate);
            x3.e_2 setModifier = x3.g_2.d;
            j2.t_2.A(composer, outerMaterialized, setModifier);
            j1.p_2 boxScope = j1.p_2.b;
            // The swatch is passed through j1.b_2.p with 10, sized by n1_2.f to size (50 on this
            // path) and clipped to circleShape, with a centered box policy.
            r_2 swatchModifier = n1_2.f(j1.b_2.p(modifierCompanion, 10), size);
            p1.d_2 circleShape = p1.e_2.a;
            r_2 swatchClip = b3.h_2.a(swatchModifier, circleShape);
            q0_2 swatchPolicy = j1.l_2.d(center, false);
            int swatchHash = Long.hashCode(composer.T);
            l1_2 swatchLocals = composer.l();
            r_2 swatchMaterialized = x2.a_2.c(composer, swatchClip);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j2.t_2.A(composer, swatchPolicy, setMeasurePolicy);
            j2.t_2.A(composer, swatchLocals, setLocals);
            a1.a_2.r(swatchHash, composer, setCompositeHash, composer, compositeHashUpdate);
            j2.t_2.A(composer, swatchMaterialized, setModifier);
            a0_2 fillModifier = n1_2.b;
            // Inside the swatch a column holds two children, each built with w0_2(1.0F, true): the
            // first is filled with primaryTone, the second is a row holding a secondaryTone box
            // and a tertiaryTone box.
            j1.s_2 columnPolicy = j1.q_2.a(j1.h_2.c, x2.c_2.g0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            l1_2 columnLocals = composer.l();
            r_2 columnMaterialized = x2.a_2.c(composer, fillModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j2.t_2.A(composer, columnPolicy, setMeasurePolicy);
            j2.t_2.A(composer, columnLocals, setLocals);
            a1.a_2.r(columnHash, composer, setCompositeHash, composer, compositeHashUpdate);
            j2.t_2.A(composer, columnMaterialized, setModifier);
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                k1.a_2.a("invalid weight; must be greater than zero");
            }
            r_2 topHalf = new w0_2(1.0F, true).d(fillModifier);
            f0_2 rectangleShape = e3.y_2.b;
            j1.l_2.a(d1.q_2.e(topHalf, primaryTone, rectangleShape), composer, 0);
            if (!(weight > 0.0)) {
                k1.a_2.a("invalid weight; must be greater than zero");
            }
            r_2 bottomHalf = new w0_2(1.0F, true).d(fillModifier);
            j1_2 rowPolicy = h1_2.a(j1.h_2.a, x2.c_2.d0, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            l1_2 rowLocals = composer.l();
            r_2 rowMaterialized = x2.a_2.c(composer, bottomHalf);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j2.t_2.A(composer, rowPolicy, setMeasurePolicy);
            j2.t_2.A(composer, rowLocals, setLocals);
            a1.a_2.r(rowHash, composer, setCompositeHash, composer, compositeHashUpdate);
            j2.t_2.A(composer, rowMaterialized, setModifier);
            j1.l_2.a(d1.q_2.e(k1_2.a().d(fillModifier), secondaryTone, rectangleShape), composer, 0);
            j1.l_2.a(d1.q_2.e(k1_2.a().d(fillModifier), tertiaryTone, rectangleShape), composer, 0);
            // These close the row and then the column, leaving the swatch box and the outer box
            // open, so the check badge below is emitted inside the circular swatch.
            composer.p(true);
            composer.p(true);
            // The badge has size 20 at alignment x2.c_2.Y of the swatch box; the icon further down
            // has size 16 and the same alignment.
            r_2 checkSize = n1_2.f(modifierCompanion, 20);
            x2.j_2 checkAlignment = x2.c_2.Y;
            r_2 alignedCheck = boxScope.e(checkSize, checkAlignment);
            float scale = ((Number) checkScale.getValue()).floatValue();
            // At a scale of exactly 1 the aligned modifier is used as is. Any other value,
            // including 0 when unselected, passes through e3.y_2.r with that scale on both axes.
            // The result is clipped to a circle and filled with color-scheme field c.
            r_2 checkBackground = d1.q_2.e(b3.h_2.a(scale != 1.0F || scale != 1.0F
                    ? e3.y_2.r(alignedCheck, scale, scale, 0.0F, null, 524284) : alignedCheck, circleShape),
                    ((z0_2) composer.j(localColorScheme)).c, rectangleShape);
            q0_2 checkPolicy = j1.l_2.d(center, false);
            int checkHash = Long.hashCode(composer.T);
            l1_2 checkLocals = composer.l();
            r_2 checkMaterialized = x2.a_2.c(composer, checkBackground);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j2.t_2.A(composer, checkPolicy, setMeasurePolicy);
            j2.t_2.A(composer, checkLocals, setLocals);
            a1.a_2.r(checkHash, composer, setCompositeHash, composer, compositeHashUpdate);
            j2.t_2.A(composer, checkMaterialized, setModifier);
            r_2 iconModifier = boxScope.e(n1_2.f(modifierCompanion, 16), checkAlignment);
            // The rounded check icon is built once and cached.
            k3.f_2 checkIcon = ac_2.a;
            if (checkIcon == null) {
                k3.e_2 iconBuilder = new k3.e_2("Rounded.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = i0_2.a;
                k0_2 fillBrush = new k0_2(e3.s_2.b);
                a2 path = new a2(2);
                path.o(9.0F, 16.17F);
                path.m(5.53F, 12.7F);
                path.g(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.g(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.n(4.18F, 4.18F);
                path.g(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.m(20.29F, 7.71F);
                path.g(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.g(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.m(9.0F, 16.17F);
                path.d();
                k3.e_2.b(iconBuilder, path.a, fillBrush, 1.0F, null, 1.0F, 1.0F, 0, 2, 14336);
                checkIcon = iconBuilder.c();
                ac_2.a = checkIcon;
            }
            // The icon has no content description and is tinted with color-scheme field d, drawn
            // over the badge's field c background.
            j2_2.b(checkIcon, null, iconModifier, ((z0_2) composer.j(localColorScheme)).d, composer, 48, 0);
            composer.p(true);
            composer.p(true);
            // These close, in order, the badge box, the swatch box and the outer box.
            composer.p(true);
            resolvedModifier = modifierCompanion;
        } else {
            composer.R();
            resolvedModifier = modifier;
        }
        q1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new SeedColorItemRestart(resolvedModifier, size, seedColor, selected, onClick, changed);
        }
    }

    public static final void SectionTitle(String title, s_2 composer, int changed) {
        composer.Y(567746107);
        // changed is used as is, with no check on title, so the second argument to O is false only
        // when the low two bits of changed equal 2; changed 0, 1 or 3 makes it true.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            l0 labelStyle = ((t7_2) composer.j(u7_2.a)).m;
            l4.k_2 fontWeight = l4.k_2.Z;
            // The text color is color-scheme field a passed through e3.s_2.b with 0.7, with weight
            // l4.k_2.Z and typography style m.
            y6_2.b(title, null, e3.s_2.b(0.7F, ((z0_2) composer.j(a1_2.a)).a), 0L, fontWeight, null,
                    w8_2.c((float) 0.1, 8589934592L), null, 0L, 0, false, 0, 0, labelStyle, composer, 102236166, 0, 130746);
        } else {
            composer.R();
        }
        q1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new i5_2(changed, 1, title);
        }
    }

    public static final void SettingsItem(String title, String description, k3.f_2 icon, boolean checked,
            sf.c_2 onCheckedChange, s_2 composer, int changed) {
        tf.k_2.e(onCheckedChange, "onCheckedChange");
        composer.Y(-1962757844);
        // Description bits come from composer.f only when the caller left bits 0x30 clear. Title
        // is never checked, so its bits come only from changed. icon, checked and onCheckedChange
        // add 256/128, 2048/1024 and 16384/8192.
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.f(description) ? 32 : 16) : changed)
                | (composer.f(icon) ? 256 : 128) | (composer.g(checked) ? 2048 : 1024)
                | (composer.h(onCheckedChange) ? 16384 : 8192);
        // 9362 needs bit 0x2, which only changed can supply; with changed 0 the masked value lacks
        // it, so the second argument is true whatever the other checks return.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            a0_2 fillMaxWidth = n1_2.a;
            Object rememberedSource = composer.L();
            j2.g_2 empty = j2.n_2.a;
            if (rememberedSource == empty) {
                // The interaction source is created only when L() returns the j2.n_2.a value, and
                // it is never rebuilt because of changed arguments.
                rememberedSource = new h1.i();
                composer.h0(rememberedSource);
            }
            h1.i interactionSource = (h1.i) rememberedSource;
            // The toggle object is rebuilt when the onCheckedChange bits are exactly 16384, the
            // checked bits exactly 2048, or L() returns the j2.n_2.a value; otherwise the earlier
            // object is reused.
            int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object toggle = composer.L();
            if (invalid != 0 || toggle == empty) {
                toggle = new ToggleCheckedAction(onCheckedChange, checked, 0);
                composer.h0(toggle);
            }
            // The whole row takes clicks through ToggleCheckedAction with the shared interaction
            // source, while the v6_2.a control at the end gets onCheckedChange directly.
            r_2 clickable = d1.q_2.i(fillMaxWidth, interactionSource, null, false, null, (sf.a_2) toggle, 28);
            float iconSize = 24;
            // The 24 in iconSize also serves as the first value passed to j1.b_2.q here, with 16
            // as the second.
            r_2 padded = j1.b_2.q(clickable, iconSize, 16);
            x2.i centerVertically = x2.c_2.e0;
            j1_2 rowPolicy = h1_2.a(j1.h_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            l1_2 rowLocals = composer.l();
            r_2 rowMaterialized = x2.a_2.c(composer, padded);
            x3.h_2.T.getClass();
            x3.f_2 nodeFactory = x3.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            x3.e_2 setMeasurePolicy = x3.g_2.f;
            j2.t_2.A(composer, rowPolicy, setMeasurePolicy);
            x3.e_2 setLocals = x3.g_2.e;
            j2.t_2.A(composer, rowLocals, setLocals);
            Integer rowKey = rowHash;
            x3.e_2 setCompositeHash = x3.g_2.g;
            j2.t_2.s(composer, rowKey, setCompositeHash);
            x3.d_2 compositeHashUpdate = x3.g_2.h;
            j2.t_2.w(composer, compositeHashUpdate);
            x3.e_2 setModifier = x3.g_2.d;
            j2.t_2.A(composer, rowMaterialized, setModifier);
            t2_2 localColorScheme = a1_2.a;
            long iconTint = ((z0_2) composer.j(localColorScheme)).s;
            x2.o_2 modifierCompanion = x2.o_2.a;
            // dirty >> 6 & 0xe moves the icon bits 256/128 down to 4/2, and 0x1b0 is added to
            // them.
            j2_2.b(icon, null, n1_2.f(modifierCompanion, iconSize), iconTint, composer, dirty >> 6 & 0xe | 0x1b0, 0);
            float spacing = 8;
            // The same j1.b_2.p element with 8 is emitted before the text column and again before
            // the switch.
            j1.b_2.f(composer, j1.b_2.p(modifierCompanion, spacing));
            if (!(1.0F > 0.0)) {
                k1.a_2.a("invalid weight; must be greater than zero");
            }
            w0_2 weight = new w0_2(1.0F, true);
            j1.s_2 columnPolicy = j1.q_2.a(j1.h_2.c, x2.c_2.g0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            l1_2 columnLocals = composer.l();
            r_2 columnMaterialized = x2.a_2.c(composer, weight);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            j2.t_2.A(composer, columnPolicy, setMeasurePolicy);
            j2.t_2.A(composer, columnLocals, setLocals);
            a1.a_2.r(columnHash, composer, setCompositeHash, composer, compositeHashUpdate);
            j2.t_2.A(composer, columnMaterialized, setModifier);
            t2_2 localTypography = u7_2.a;
            l0 titleStyle = ((t7_2) composer.j(localTypography)).h;
            // The title uses typography style h and color-scheme field q; the description uses
            // style k and field s, the same field that tints the icon.
            y6_2.b(title, null, ((z0_2) composer.j(localColorScheme)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 6, 0, 131066);
            // Each branch calls W with its own key and the p(false) below follows either one; a
            // null description emits no text.
            if (description != null) {
                composer.W(-491384020);
                l0 descriptionStyle = ((t7_2) composer.j(localTypography)).k;
                y6_2.b(description, null, ((z0_2) composer.j(localColorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, descriptionStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            } else {
                composer.W(-504716624);
            }
            composer.p(false);
            composer.p(true);
            j1.b_2.f(composer, j1.b_2.p(modifierCompanion, spacing));
            // dirty >> 9 & 0x7e puts the checked bits 2048/1024 at 4/2 and the onCheckedChange
            // bits 16384/8192 at 32/16, in the order of the two arguments.
            v6_2.a(checked, onCheckedChange, null, false, null, composer, dirty >> 9 & 0x7e);
            composer.p(true);
        } else {
            composer.R();
        }
        q1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new SettingsItemRestart(title, description, icon, checked, onCheckedChange, changed);
        }
    }

    public static final void FilledButton(sf.a_2 onClick, r2.d_2 content, s_2 composer, int changed) {
        composer.Y(1787343126);
        // Only onClick is checked; content bits come from changed. LinkCard passes 48, so with bit
        // 4 dirty is 0x34, which masks to 0x10 and differs from 18 (true), while with bit 2 it is
        // 0x32, which masks to 0x12 = 18 (false).
        int dirty = changed | (composer.h(onClick) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The button gets modifier n1_2.a, shape p1.e_2.a(24) and colors from color-scheme
            // field I, and its content is wrapped in d1.a0_2 with 4.
            b1_2.c(onClick, n1_2.a, false, p1.e_2.a(24), b1_2.l(((z0_2) composer.j(a1_2.a)).I, 0L, composer, 0, 14),
                    b1_2.m(62, 0), null, r2.i.c(-1498447807, new d1.a0_2(4, content), composer), composer,
                    dirty & 0xe | 0x6000030, 196);
        } else {
            composer.R();
        }
        q1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // The stored object holds onClick, content and the original changed value.
            recomposeScope.d = new c9.f_2(onClick, content, changed, 16);
        }
    }

    public static final void SettingsScreen(SettingsViewModel viewModel, s_2 composer, int changed) {
        composer.Y(-1508117764);
        // Unlike mainScreen, no bit is forced: both arguments to O come from changed bit 0, so
        // changed 0 gives 0 and false, and changed 1 gives 1 and true.
        int defaultFlag = changed & 1;
        SettingsViewModel resolvedViewModel;
        if (composer.O(defaultFlag, defaultFlag != 0)) {
            composer.T();
            // Same lookup as mainScreen: the passed viewModel is kept only when bit 0 is set and
            // composer.y() is false.
            if (defaultFlag != 0 && !composer.y()) {
                composer.R();
                resolvedViewModel = viewModel;
            } else {
                androidx.lifecycle.c1_2 owner = t6.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ud.e_2 koinScope = e6_2.a(owner, composer);
                s6.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).f() : s6.a_2.b;
                resolvedViewModel = (SettingsViewModel) c9_2.a(v_2.a(SettingsViewModel.class), owner, koinScope, extras, composer);
            }
            composer.q();
            t_2 navController = (t_2) composer.j(NavigationLocals.LocalNavController);
            d1_2 appBarDefaults = n7_2.a;
            r7_2 appBarState = f2.y_2.g(composer);
            Object rememberedCanScroll = composer.L();
            j2.g_2 empty = j2.n_2.a;
            if (rememberedCanScroll == empty) {
                // canScroll is a w6_2(1) created once and reused afterwards, so the same object
                // reaches every h4_2 built below.
                rememberedCanScroll = new w6_2(1);
                composer.h0(rememberedCanScroll);
            }
            sf.a_2 canScroll = (sf.a_2) rememberedCanScroll;
            // The h4_2 behavior is rebuilt when composer.f returns true for the app bar state or
            // for canScroll, or on first use; otherwise the earlier one is reused.
            boolean invalid = composer.f(appBarState) | composer.f(canScroll);
            Object rememberedBehavior = composer.L();
            if (invalid || rememberedBehavior == empty) {
                rememberedBehavior = new h4_2(appBarState, canScroll);
                composer.h0(rememberedBehavior);
            }
            h4_2 scrollBehavior = (h4_2) rememberedBehavior;
            l1.r_2 listState = l1.t_2.a(composer);
            Object rememberedState = composer.L();
            if (rememberedState == empty) {
                // A boolean state that starts as FALSE is created once and handed to the top bar
                // content through dd.g_2.
                rememberedState = j2.t_2.u(Boolean.FALSE);
                composer.h0(rememberedState);
            }
            x0_2 booleanState = (x0_2) rememberedState;
            // The body e1.g_2 gets the list state and the nav controller, and the background
            // passed to a5_2.a is color-scheme field n.
            a5_2.a(null, r2.i.c(108212152, new dd.g_2(scrollBehavior, navController, booleanState, 6), composer), null,
                    null, null, 0, ((z0_2) composer.j(a1_2.a)).n, 0L, null,
                    r2.i.c(-1295047923, new e1.g_2(3, listState, navController), composer), composer, 805306416, 445);
        } else {
            composer.R();
            resolvedViewModel = viewModel;
        }
        q1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenRestartLambda(resolvedViewModel, changed, 1);
        }
    }

    // Raises saturation by 15% and scales brightness by the given factor, both clamped to [0, 1].
    public static long adjustColorTone(float factor, long color) {
        float[] hsv = new float[3];
        // colorToHSV fills index 0 with the hue in degrees 0–360, and indexes 1 and 2 with
        // saturation and value in 0–1.
        Color.colorToHSV(e3.y_2.C(color), hsv);
        // Saturation 0.6 becomes 0.69, and 0.9 becomes 1.035, clamped to 1.0; with factor 1.4 a
        // value of 0.5 becomes 0.7. The hue is left untouched.
        hsv[1] = ma.p1_2.b(hsv[1] * 1.15F, 0.0F, 1.0F);
        hsv[2] = ma.p1_2.b(hsv[2] * factor, 0.0F, 1.0F);
        // HSVToColor without an alpha argument returns a fully opaque color, so any alpha in the
        // input is not carried over.
        return e3.y_2.c(Color.HSVToColor(hsv));
    }
}

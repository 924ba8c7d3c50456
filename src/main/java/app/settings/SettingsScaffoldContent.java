/*
 * Both branches read Integer flags from the third argument, run the same flag test, and call
 * composer.R when it fails. Each branch keeps one NavigationAction between calls, rebuilt only
 * when composer.h reports the navigator as changed or the stored value is the n_2.a sentinel.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.camera.ScanScreenKt;

import app.search.ui.NavigationAction;

import f2.b1_2;

import j1.n1_2;

import j2.s_2;

import v6.t_2;

/**
 * Two scaffold slots chosen by kind. 0 draws the APPEARANCE section title and a filled
 * button, and any other value draws an icon button. Both navigate through the stored t_2.
 */
public final class SettingsScaffoldContent implements Function3 {
    public final int kind;
    public final t_2 onBack;

    /**
     * The navigator is stored as onBack, but each branch wraps it in a NavigationAction of a
     * different kind, 2 or 7, so the same navigator drives both buttons.
     */
    public SettingsScaffoldContent(t_2 navigator, int i) {
        this.kind = i;
        this.onBack = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                s_2 composer = (s_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The second argument is false only when (flags & 0x11) equals 16; for example,
                // flags 0 give true.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    ComponentsKt.sectionTitle("APPEARANCE", composer, 6);
                    j1.b_2.f(composer, n1_2.c(x2.o_2.a, 8));
                    t_2 navigator = this.onBack;
                    boolean changed = composer.h(navigator);
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == j2.n_2.a) {
                        rememberedValue = new NavigationAction(navigator, 2);
                        composer.h0(rememberedValue);
                    }
                    // The button label is the shared ComponentsKt.lambda8, and the click goes
                    // through the kind-2 NavigationAction.
                    ComponentsKt.filledButton((Function0) rememberedValue, ComponentsKt.lambda8, composer, 48);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            default:
                s_2 composer2 = (s_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    t_2 navigator2 = this.onBack;
                    boolean changed2 = composer2.h(navigator2);
                    Object rememberedValue2 = composer2.L();
                    if (changed2 || rememberedValue2 == j2.n_2.a) {
                        rememberedValue2 = new NavigationAction(navigator2, 7);
                        composer2.h0(rememberedValue2);
                    }
                    // The icon content is taken from ScanScreenKt.ScanIconCache, and the click
                    // goes through the kind-7 NavigationAction.
                    b1_2.g((Function0) rememberedValue2, null, false, null, null, ScanScreenKt.ScanIconCache, composer2, 1572864, 62);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
        }
    }
}

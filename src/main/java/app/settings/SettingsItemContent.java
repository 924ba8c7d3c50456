/*
 * Lazy-list item bodies for the appearance settings, chosen by kind. Kind 0 draws the
 * dynamic-colors switch and kind 1 draws the Pure Black switch; each uses a vector icon built once
 * and kept in a static field, plus a remembered PreferenceToggleHandler, and both return Unit. Any
 * other kind instead turns its Modifier argument into a new Modifier that carries the click
 * callback, the enabled flag and a color read from the composer, and returns that Modifier.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.viewmodel.SettingsStore;

import e0.a2;

import e3.k0_2;

import j2.s_2;

import k3.i0_2;

import app.barcode.q1_2;
import app.barcode.s1_2;

public final class SettingsItemContent implements Function3 {
    public final boolean enabled;
    public final int kind;
    public final Object payload;

    /**
     * Used for kinds 0 and 1, whose branches cast payload to SettingsStore.
     */
    public SettingsItemContent(int kind, SettingsStore payload, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
    }

    /**
     * Fixes kind to 2, which reaches the default branch; that branch casts payload to Function0,
     * so it must be built with this constructor.
     */
    public SettingsItemContent(Function0 payload, boolean enabled) {
        this.kind = 2;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are read per branch: obj is the Modifier only in the default branch, and obj3
        // carries the Integer flags only in kinds 0 and 1.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        j2.g_2 empty = j2.n_2.a;
        Object obj4 = this.payload;
        s_2 composer = (s_2) obj2;
        switch (i) {
            case 0:
                SettingsStore settings = (SettingsStore) obj4;
                int intValue = ((Integer) obj3).intValue();
                // The second argument is false only when the 0x11 bits equal 16: flags 16 or 18
                // give false, and flags 0, 1 or 17 give true.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // Cached "Filled.ColorLens" icon, built on first use
                    ImageVector colorLensIcon = q1_2.a;
                    // q1_2.a is static, so the icon is built on the first draw, and every later
                    // draw in any instance reuses it.
                    if (colorLensIcon == null) {
                        k3.e_2 builder = new k3.e_2("Filled.ColorLens", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = i0_2.a;
                        k0_2 fill = new k0_2(e3.s_2.b);
                        a2 path = new a2(2);
                        path.o(12.0F, 3.0F);
                        path.g(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.q(4.03F, 9.0F, 9.0F, 9.0F);
                        path.g(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                        path.g(0.0F, -0.39F, -0.15F, -0.74F, -0.39F, -1.01F);
                        path.g(-0.23F, -0.26F, -0.38F, -0.61F, -0.38F, -0.99F);
                        path.g(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
                        path.m(16.0F, 16.0F);
                        path.g(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.g(0.0F, -4.42F, -4.03F, -8.0F, -9.0F, -8.0F);
                        path.d();
                        path.o(6.5F, 12.0F);
                        path.g(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.p(5.67F, 9.0F, 6.5F, 9.0F);
                        path.p(8.0F, 9.67F, 8.0F, 10.5F);
                        path.p(7.33F, 12.0F, 6.5F, 12.0F);
                        path.d();
                        path.o(9.5F, 8.0F);
                        path.f(8.67F, 8.0F, 8.0F, 7.33F, 8.0F, 6.5F);
                        path.p(8.67F, 5.0F, 9.5F, 5.0F);
                        path.q(1.5F, 0.67F, 1.5F, 1.5F);
                        path.p(10.33F, 8.0F, 9.5F, 8.0F);
                        path.d();
                        path.o(14.5F, 8.0F);
                        path.g(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.p(13.67F, 5.0F, 14.5F, 5.0F);
                        path.q(1.5F, 0.67F, 1.5F, 1.5F);
                        path.p(15.33F, 8.0F, 14.5F, 8.0F);
                        path.d();
                        path.o(17.5F, 12.0F);
                        path.g(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.p(16.67F, 9.0F, 17.5F, 9.0F);
                        path.q(1.5F, 0.67F, 1.5F, 1.5F);
                        path.q(-0.67F, 1.5F, -1.5F, 1.5F);
                        path.d();
                        // The finished path is added once with the fill built above, and
                        // builder.c() produces the ImageVector that is then cached.
                        k3.e_2.b(builder, path.a, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 14336);
                        colorLensIcon = builder.c();
                        q1_2.a = colorLensIcon;
                    }
                    // The handler is rebuilt only when composer.h reports the settings object as
                    // changed or the stored value is still the n_2.a sentinel; otherwise the same
                    // handler instance is reused on later calls.
                    boolean changed = composer.h(settings);
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == empty) {
                        // PreferenceToggleHandler's kind 0 writes USE_DYNAMIC_COLORS.
                        rememberedValue = new PreferenceToggleHandler(settings, 0);
                        composer.h0(rememberedValue);
                    }
                    // checked comes from this.enabled, the value the caller passed in, not from a
                    // read of the store, so the switch shows what the caller last supplied.
                    ComponentsKt.settingsSwitch("Dynamic colors", "Automatically set the app theme according to the device wallpaper", colorLensIcon, this.enabled, (Function1) rememberedValue, composer, 54);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                SettingsStore settings2 = (SettingsStore) obj4;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer.O(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // Cached "Filled.Contrast" icon, built on first use
                    ImageVector contrastIcon = s1_2.a;
                    // Same caching pattern as the color-lens icon, but stored in the separate
                    // static field s1_2.a.
                    if (contrastIcon == null) {
                        k3.e_2 builder = new k3.e_2("Filled.Contrast", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = i0_2.a;
                        k0_2 fill = new k0_2(e3.s_2.b);
                        a2 path = new a2(2);
                        path.o(12.0F, 22.0F);
                        path.g(5.52F, 0.0F, 10.0F, -4.48F, 10.0F, -10.0F);
                        path.p(17.52F, 2.0F, 12.0F, 2.0F);
                        path.p(2.0F, 6.48F, 2.0F, 12.0F);
                        path.p(6.48F, 22.0F, 12.0F, 22.0F);
                        path.d();
                        path.o(13.0F, 4.07F);
                        path.g(3.94F, 0.49F, 7.0F, 3.85F, 7.0F, 7.93F);
                        path.q(-3.05F, 7.44F, -7.0F, 7.93F);
                        path.u(4.07F);
                        path.d();
                        k3.e_2.b(builder, path.a, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 14336);
                        contrastIcon = builder.c();
                        s1_2.a = contrastIcon;
                    }
                    boolean changed2 = composer.h(settings2);
                    Object rememberedValue2 = composer.L();
                    if (changed2 || rememberedValue2 == empty) {
                        // PreferenceToggleHandler's kind 2 takes its default branch and
                        // writes IS_OLED_MODE_ENABLED.
                        rememberedValue2 = new PreferenceToggleHandler(settings2, 2);
                        composer.h0(rememberedValue2);
                    }
                    // Kind 1 uses this.enabled as the checked state, and SettingsLazyColumn fills
                    // it with the OLED flag.
                    ComponentsKt.settingsSwitch("Pure Black M3", "Save battery on OLED displays", contrastIcon, this.enabled, (Function1) rememberedValue2, composer, 54);
                } else {
                    composer.R();
                }
                return unit;
            default:
                Function0 onClick = (Function0) obj4;
                Modifier modifier = (Modifier) obj;
                composer.W(-196777734);
                // The color is the a field of the z1.c1_2 value that composer.j returns for
                // z1.d1_2.a.
                long color = ((z1.c1_2) composer.j(z1.d1_2.a)).a;
                // The z1.g_2 instance is rebuilt when any of its three inputs (color, onClick or
                // enabled) reports a change; the checks are joined with the non-short-circuit |,
                // so every check runs even after one is true.
                boolean changed3 = composer.e(color) | composer.f(onClick);
                boolean enabledValue = this.enabled;
                boolean changed4 = changed3 | composer.g(enabledValue);
                Object rememberedValue3 = composer.L();
                if (changed4 || rememberedValue3 == empty) {
                    rememberedValue3 = new z1.g_2(color, onClick, enabledValue);
                    composer.h0(rememberedValue3);
                }
                // Unlike kinds 0 and 1, this branch returns the new Modifier instead of Unit, so
                // the caller gets the extended chain back.
                Modifier result = b3.h_2.d(modifier, (Function1) rememberedValue3);
                composer.p(false);
                return result;
        }
    }
}

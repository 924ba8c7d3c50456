/*
 * Scaffold body for the settings screen: it applies the inner padding to a modifier and hands a
 * SettingsLazyColumn builder to jg_2.a. The builder captures five values and is kept between
 * calls, rebuilt only when one of them reports a change or the stored value is the n_2.a sentinel.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import app.theme.ThemeState;
import app.viewmodel.SettingsStore;

import j1.d1_2;
import j1.n1_2;

import j2.s_2;

import app.barcode.jg_2;

public final class SettingsScreenContent implements Function3 {
    public final boolean dynamicColorsEnabled;
    public final int seedColorIndex;
    public final SettingsStore settings;
    public final ThemeState themeState;
    public final boolean oledEnabled;

    public SettingsScreenContent(boolean z, int i, SettingsStore settingsStore, ThemeState state, boolean oled) {
        this.dynamicColorsEnabled = z;
        this.seedColorIndex = i;
        this.settings = settingsStore;
        this.themeState = state;
        this.oledEnabled = oled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues innerPadding = (PaddingValues) obj;
        s_2 composer = (s_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 0x6 are clear, the padding argument is folded in as 4 or 2 from composer.f;
        // flags that arrive with those bits set are kept as they are.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(innerPadding) ? 4 : 2;
        }
        // For example, flags 18 give (18 & 0x13) = 18, so the second argument is false; flags 20
        // give 16, so it is true.
        if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
            Modifier padding = j1.b_2.o(n1_2.b, innerPadding);
            // The content padding passes 32 as the fourth value and 0 for the first three.
            d1_2 contentPadding = j1.b_2.e(0.0F, 0.0F, 0.0F, 32, 7);
            boolean z = this.dynamicColorsEnabled;
            // Every check runs because | does not short-circuit, and a change in any of the five
            // captured values forces a new SettingsLazyColumn.
            boolean changed = composer.g(z);
            int i = this.seedColorIndex;
            boolean changed2 = changed | composer.d(i);
            SettingsStore settings = this.settings;
            boolean changed3 = changed2 | composer.h(settings);
            ThemeState themeState = this.themeState;
            boolean changed4 = changed3 | composer.h(themeState);
            boolean oled = this.oledEnabled;
            boolean changed5 = changed4 | composer.g(oled);
            Object rememberedValue = composer.L();
            if (changed5 || rememberedValue == j2.n_2.a) {
                rememberedValue = new SettingsLazyColumn(z, i, settings, themeState, oled);
                composer.h0(rememberedValue);
            }
            jg_2.a(padding, null, contentPadding, null, null, null, false, null, (Function1) rememberedValue, composer, 384, 506);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}

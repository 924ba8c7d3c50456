/*
 * Builds the appearance list body with one lazy item per call, in a fixed order. Each item wraps
 * its content in a ComposableLambdaImpl with its own key.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.theme.ThemeState;
import app.ui.UiLambda;
import app.viewmodel.SettingsStore;

public final class SettingsLazyColumn implements Function1 {
    public final boolean dynamicColorsEnabled;
    public final boolean oledEnabled;
    public final int seedColorIndex;
    public final SettingsStore settings;
    public final ThemeState themeState;

    public SettingsLazyColumn(boolean z, int i, SettingsStore settingsStore, ThemeState state, boolean oled) {
        this.dynamicColorsEnabled = z;
        this.seedColorIndex = i;
        this.settings = settingsStore;
        this.themeState = state;
        this.oledEnabled = oled;
    }

    @Override
    public final Object invoke(Object obj) {
        l1.g_2 LazyColumn = (l1.g_2) obj;
        // Rows appear in call order: theme picker, dynamic-colors switch, two shared lambdas from
        // ComponentsKt, the UiLambda kind-2 row, then the Pure Black switch. dynamicColorsEnabled
        // feeds the first two rows, and oledEnabled feeds only the last.
        l1.g_2.a(LazyColumn, new ComposableLambdaImpl(2079833888, true, new ThemePickerContent(this.seedColorIndex, this.settings, this.dynamicColorsEnabled)));
        l1.g_2.a(LazyColumn, new ComposableLambdaImpl(1617034199, true, new SettingsItemContent(0, this.settings, this.dynamicColorsEnabled)));
        l1.g_2.a(LazyColumn, ComponentsKt.lambda3);
        l1.g_2.a(LazyColumn, ComponentsKt.lambda4);
        l1.g_2.a(LazyColumn, new ComposableLambdaImpl(-733250726, true, new UiLambda(2, this.themeState, this.settings)));
        l1.g_2.a(LazyColumn, new ComposableLambdaImpl(-85023269, true, new SettingsItemContent(1, this.settings, this.oledEnabled)));
        return Unit.INSTANCE;
    }
}

/*
 * Draws one of the settings screens for the stored kind, passing the shared SettingsStore and the
 * caller's composer straight through. The choice is fixed when the object is built, because kind
 * is final.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.contributors.SettingsScreens;
import app.viewmodel.SettingsStore;

import j2.s_2;
import j2.t_2;

/**
 * Picks the screen to draw by kind. 2 and every higher value draw the contributors screen.
 */
public final class SectionComposable implements Function2 {
    public final int kind;
    public final SettingsStore settings;

    public SectionComposable(SettingsStore settingsStore, int i, int i2) {
        this.kind = i2;
        this.settings = settingsStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        // Kinds 0 and 1 draw settingsScreen and mainScreen with t_2.D(1). Kind 2 and the default
        // branch are identical, so negative values also draw the contributors screen, with
        // t_2.D(49).
        switch (this.kind) {
            case 0:
                ComponentsKt.settingsScreen(this.settings, composer, t_2.D(1));
                break;
            case 1:
                ComponentsKt.mainScreen(this.settings, composer, t_2.D(1));
                break;
            case 2:
                SettingsScreens.ContributorsScreen(this.settings, composer, t_2.D(49));
                break;
            default:
                SettingsScreens.ContributorsScreen(this.settings, composer, t_2.D(49));
                break;
        }
        return Unit.INSTANCE;
    }
}

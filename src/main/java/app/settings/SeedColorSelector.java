package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.p0_2;

import app.datastore.SettingUpdate;
import app.prefs.FieldSpec;
import app.viewmodel.SettingsStore;

import eg.h0_2;
import eg.z_2;

/**
 * Click action for one seed swatch. It saves the index through a launched SettingUpdate, then
 * switches dynamic colors off directly with put.
 */
public final class SeedColorSelector implements Function0 {
    public final int index;
    public final SettingsStore settings;

    public SeedColorSelector(SettingsStore settingsStore, int i) {
        this.settings = settingsStore;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        FieldSpec field = FieldSpec.SEED_COLOR_INDEX;
        SettingsStore settings = this.settings;
        u6.a_2 scope = p0_2.i(settings);
        lg.e_2 dispatcher = h0_2.a;
        z_2.v(scope, lg.d_2.W, null, new SettingUpdate(settings, field, this.index, null), 2);
        // Picking a seed color always disables dynamic colors, so the chosen seed is the one
        // applied.
        settings.put(FieldSpec.USE_DYNAMIC_COLORS, false);
        return Unit.INSTANCE;
    }
}

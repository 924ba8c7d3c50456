package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.datastore.SettingUpdate;
import app.prefs.FieldSpec;
import app.viewmodel.SettingsStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        CoroutineScope scope = ViewModelKt.getViewModelScope(settings);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SettingUpdate(settings, field, this.index, null));
        // Picking a seed color always disables dynamic colors, so the chosen seed is the one
        // applied.
        settings.put(FieldSpec.USE_DYNAMIC_COLORS, false);
        return Unit.INSTANCE;
    }
}

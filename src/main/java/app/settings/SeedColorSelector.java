/*
 * Click handler for one seed-color swatch, capturing the settings store and the swatch's palette
 * index.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.datastore.SettingUpdate;
import app.prefs.FieldSpec;
import app.viewmodel.SettingsStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SeedColorSelector implements Function0 {
    public final int index;
    public final SettingsStore settings;

    public SeedColorSelector(SettingsStore settings, int index) {
        this.settings = settings;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index write runs in a coroutine on the IO dispatcher, while the next line writes
        // directly, so dynamic colors can be switched off before the new index is stored.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settings), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SettingUpdate(settings, FieldSpec.SEED_COLOR_INDEX, index, null));
        settings.put(FieldSpec.USE_DYNAMIC_COLORS, false);
        return Unit.INSTANCE;
    }
}

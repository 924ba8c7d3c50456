/*
 * Turns a switch's new boolean into a write on the shared SettingsStore. Kind 0 and the default
 * branch write synchronously through put, while kind 1 converts the flag to an integer theme mode
 * and hands that write to a coroutine.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import app.datastore.SettingUpdate;
import app.prefs.FieldSpec;
import app.viewmodel.SettingsStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Boolean callback chosen by kind. 0 stores dynamic colors, 1 stores the theme mode, and
 * any other value stores the OLED mode flag.
 */
public final class PreferenceToggleHandler implements Function1 {
    public final int kind;
    public final SettingsStore settings;

    public PreferenceToggleHandler(SettingsStore settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, because unboxing null throws
        // NullPointerException.
        boolean enabled = (Boolean) obj;
        switch (kind) {
            case 0:
                settings.put(FieldSpec.USE_DYNAMIC_COLORS, enabled);
                return Unit.INSTANCE;
            case 1:
                // true maps to 2 and false maps to 1; no other theme-mode value is produced here.
                int themeMode = enabled ? 2 : 1;
                // Launched in the store's viewModelScope on the IO dispatcher, so invoke returns
                // before the write runs, and the write is bound to that scope's lifetime.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settings), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SettingUpdate(settings, FieldSpec.THEME_MODE, themeMode, null));
                return Unit.INSTANCE;
            default:
                settings.put(FieldSpec.IS_OLED_MODE_ENABLED, enabled);
                return Unit.INSTANCE;
        }
    }
}

package app.settings;

import androidx.lifecycle.ViewModelKt;

import app.datastore.SettingUpdate;
import app.prefs.FieldSpec;
import app.viewmodel.SettingsStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Boolean callback chosen by $r8$classId. 0 stores dynamic colors, 1 stores the theme mode, and
 * any other value stores the OLED mode flag.
 */
public final class PreferenceToggleHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final SettingsStore settings;

    public PreferenceToggleHandler(SettingsStore settingsStore, int i) {
        this.$r8$classId = i;
        this.settings = settingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        SettingsStore settings = this.settings;
        // The argument must be a Boolean. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                settings.put(FieldSpec.USE_DYNAMIC_COLORS, booleanValue);
                return unit;
            case 1:
                // True maps to theme mode 2 and false to 1. This write is launched as a
                // SettingUpdate rather than done with put.
                int themeMode = booleanValue ? 2 : 1;
                FieldSpec field = FieldSpec.THEME_MODE;
                CoroutineScope scope = ViewModelKt.getViewModelScope(settings);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SettingUpdate(settings, field, themeMode, null));
                return unit;
            default:
                settings.put(FieldSpec.IS_OLED_MODE_ENABLED, booleanValue);
                return unit;
        }
    }
}

/*
 * Turns the four stored setting fields into one StateFlow of AppSettings and writes single fields
 * back. combine joins the field flows into one value, and stateIn keeps the latest value in
 * viewModelScope. put is the non-suspending entry point; it runs update on the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.SettingsDataStore
import app.prefs.FieldSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import prefs.AppSettings

/** The settings screen's view model over the settings DataStore. */
class SettingsStore(private val preferences: SettingsDataStore) : ViewModel() {
    /**
     * The four flows go to the AppSettings constructor by position, so their order must match
     * dynamicColor, seedColorIndex, isOledModeEnabled and themeMode. combine emits only after
     * every flow has emitted once. Until then readers see the default AppSettings(). Eagerly
     * starts collecting when the view model is created, not when the first screen subscribes.
     */
    val settings: StateFlow<AppSettings> = combine(
        preferences.toBooleanField(FieldSpec.USE_DYNAMIC_COLORS),
        preferences.toIntField(FieldSpec.SEED_COLOR_INDEX),
        preferences.toBooleanField(FieldSpec.IS_OLED_MODE_ENABLED),
        preferences.toIntField(FieldSpec.THEME_MODE),
        ::AppSettings,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings())

    fun put(field: FieldSpec, value: Boolean) {
        // The write is not awaited. If the view model is cleared first, the launch is cancelled
        // along with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) { update(field, value) }
    }

    suspend fun update(field: FieldSpec, value: Any) = preferences.toDataStoreField(field, value)
}

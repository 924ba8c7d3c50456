/*
 * Drives the settings store through four switch actions and checks that each one writes the
 * opposite of the value it is given as shown. The store comes from Koin's global context, which is
 * already started when the test runs. Each write is awaited before the next action, so the final
 * comparison sees all four writes.
 */
package app.settings

import app.viewmodel.SettingsStore
import com.skeler.scanely.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import prefs.AppSettings

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun tearDown() {
        // Koin's global context outlives the test; stopping it lets the next test start with its
        // own context.
        stopKoin()
    }

    private fun store(): SettingsStore = GlobalContext.get().get()

    @Test
    fun eachSwitchStoresTheOppositeOfTheShownValue() {
        val store = store()
        ToggleInvoker(PreferenceToggleHandler(store, 1), false, 0).invoke()
        // Shown false gives themeMode 2, and shown true then gives 1, so the final settings expect
        // themeMode 1.
        idleUntil { store.settings.value.themeMode == 2 }
        ToggleInvoker(PreferenceToggleHandler(store, 1), true, 0).invoke()
        idleUntil { store.settings.value.themeMode == 1 }
        ToggleInvoker(PreferenceToggleHandler(store, 2), false, 1).invoke()
        idleUntil { store.settings.value.isOledModeEnabled }
        ToggleInvoker(PreferenceToggleHandler(store, 0), true, 0).invoke()
        idleUntil { !store.settings.value.dynamicColor }
        assertEquals(AppSettings(dynamicColor = false, isOledModeEnabled = true, themeMode = 1), store.settings.value)
    }
}

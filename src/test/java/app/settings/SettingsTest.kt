package app.settings

import androidx.compose.ui.platform.UriHandler
import app.dispatch.Dispatcher
import app.prefs.FieldSpec
import app.viewmodel.SettingsStore
import com.skeler.scanely.idleUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
        stopKoin()
    }

    private fun store(): SettingsStore = GlobalContext.get().get()

    @Test
    fun pickingASeedColourStoresItAndTurnsDynamicColoursOff() {
        val preferences = GlobalContext.get().get<Dispatcher>()
        val fresh = runBlocking {
            AppSettings(
                preferences.toBooleanField(FieldSpec.USE_DYNAMIC_COLORS).first(),
                preferences.toIntField(FieldSpec.SEED_COLOR_INDEX).first(),
                preferences.toBooleanField(FieldSpec.IS_OLED_MODE_ENABLED).first(),
                preferences.toIntField(FieldSpec.THEME_MODE).first(),
            )
        }
        assertEquals(AppSettings(dynamicColor = true, seedColorIndex = 0, isOledModeEnabled = false, themeMode = 0), fresh)

        SeedColorSelector(store(), 3).invoke()
        val readBack = store()
        idleUntil { readBack.settings.value == AppSettings(dynamicColor = false, seedColorIndex = 3) }
    }

    @Test
    fun eachSwitchStoresTheOppositeOfTheShownValue() {
        val store = store()
        ToggleInvoker(PreferenceToggleHandler(store, 1), false, 0).invoke()
        idleUntil { store.settings.value.themeMode == 2 }
        ToggleInvoker(PreferenceToggleHandler(store, 1), true, 0).invoke()
        idleUntil { store.settings.value.themeMode == 1 }
        ToggleInvoker(PreferenceToggleHandler(store, 2), false, 1).invoke()
        idleUntil { store.settings.value.isOledModeEnabled }
        ToggleInvoker(PreferenceToggleHandler(store, 0), true, 0).invoke()
        idleUntil { !store.settings.value.dynamicColor }
        assertEquals(AppSettings(dynamicColor = false, isOledModeEnabled = true, themeMode = 1), store.settings.value)
    }

    @Test
    fun linksOpenThroughTheUriHandler() {
        val opened = mutableListOf<String>()
        val handler = object : UriHandler {
            override fun openUri(uri: String) {
                opened += uri
            }
        }
        OpenLinkAction(handler, 0).invoke()
        OpenLinkAction(handler, 1).invoke()
        ContributorLinkAction(handler, Contributor("octocat", "Octo Cat", "Design")).invoke()
        assertEquals(
            listOf("https://repo.example/project", "https://chat.example/contact", "https://github.com/octocat"),
            opened,
        )
    }
}

/*
 * Tests ScanViewModel's request limit. runIfAllowed runs a block and returns true while requests
 * are allowed; once the limit is hit it refuses and shows the limit dialog and a countdown in
 * rateLimitFlow. The last request time and the count are saved in SettingsDataStore, which writes
 * on another thread, so the tests poll it with idleUntil, while the countdown moves on the paused
 * main looper through ShadowLooper. A new view model reads the saved values back, resuming a
 * cooldown still running and clearing one that has expired.
 */
package scan2

import app.dispatch.SettingsDataStore
import app.prefs.FieldSpec
import com.skeler.scanely.idleUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RateLimitTest {
    /**
     * Getters, so every use looks up the Koin context that is current.
     */
    private val koin get() = GlobalContext.get()
    private val preferences get() = koin.get<SettingsDataStore>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun saved(): Pair<Long, Int> = runBlocking {
        preferences.toLongField(FieldSpec.LAST_AI_REQUEST_TIMESTAMP, 0L).first() to
            preferences.toIntField(FieldSpec.AI_REQUEST_COUNT).first()
    }

    /**
     * idleUntil { true } drains the main looper once, running the work the view model posted when
     * it was created.
     */
    private fun newViewModel(): ScanViewModel = koin.get<ScanViewModel>().also { idleUntil { true } }

    @Test
    fun twoRequestsRunAndTheThirdIsRefusedWithTheDialog() {
        val vm = newViewModel()
        var runs = 0
        assertTrue(vm.runIfAllowed { runs++ })
        assertFalse(vm.limitDialogFlow.value)
        idleUntil { saved().second == 1 }
        // The second request still runs but already opens the dialog, so two requests are allowed
        // here.
        assertTrue(vm.runIfAllowed { runs++ })
        assertTrue(vm.limitDialogFlow.value)
        vm.dismissLimitDialog()
        // Moves the paused main looper one second ahead, running delayed work that falls due in
        // that time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertFalse(vm.runIfAllowed { runs++ })
        assertEquals(2, runs)
        assertTrue(vm.limitDialogFlow.value)
        // After one second of looper time the remaining seconds must still lie within the 60 s
        // window.
        assertTrue(vm.rateLimitFlow.value.remainingSeconds in 1..60)
        idleUntil { saved().let { it.first > 0 && it.second == 2 } }

        // 61 s of looper time passes the whole cooldown, after which the state is back to its
        // defaults and a further block runs.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals(RateLimitState(), vm.rateLimitFlow.value)
        assertTrue(vm.runIfAllowed { runs++ })
        assertEquals(3, runs)
    }

    @Test
    fun aNewViewModelRestoresASavedCooldown() {
        runBlocking {
            // Saved 45.5 s ago with the count at two, so about 60 − 45.5 = 14.5 s remain and the
            // assertion expects 14.
            preferences.toDataStoreField(FieldSpec.LAST_AI_REQUEST_TIMESTAMP, System.currentTimeMillis() - 45_500)
            preferences.toDataStoreField(FieldSpec.AI_REQUEST_COUNT, 2)
        }
        val vm = newViewModel()
        idleUntil { vm.rateLimitFlow.value.remainingSeconds > 0 }
        assertEquals(14, vm.rateLimitFlow.value.remainingSeconds)
        assertEquals(2, vm.rateLimitFlow.value.requestCount)
        var ran = false
        assertFalse(vm.runIfAllowed { ran = true })
        assertFalse(ran)

        // 15 s covers the 14.5 left; afterwards the state must equal RateLimitState(0, 1f, false,
        // 0) and both saved values must go back to zero.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        assertEquals(RateLimitState(0, 1f, false, 0), vm.rateLimitFlow.value)
        idleUntil { saved() == (0L to 0) }
    }

    @Test
    fun anExpiredCooldownResetsAndASavedCountIsRestored() {
        runBlocking {
            // 61 s ago lies past the 60 s window, so loading resets both saved values to zero.
            preferences.toDataStoreField(FieldSpec.LAST_AI_REQUEST_TIMESTAMP, System.currentTimeMillis() - 61_000)
            preferences.toDataStoreField(FieldSpec.AI_REQUEST_COUNT, 2)
        }
        val expired = newViewModel()
        idleUntil { saved() == (0L to 0) }
        assertEquals(RateLimitState(), expired.rateLimitFlow.value)

        // A count of 1 with the timestamp already reset is below the limit, so the request runs
        // and, being the second of two, opens the dialog.
        runBlocking { preferences.toDataStoreField(FieldSpec.AI_REQUEST_COUNT, 1) }
        val counted = newViewModel()
        idleUntil { counted.rateLimitFlow.value.requestCount == 1 }
        assertTrue(counted.runIfAllowed { })
        assertTrue(counted.limitDialogFlow.value)
    }
}

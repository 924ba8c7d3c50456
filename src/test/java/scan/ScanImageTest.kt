/*
 * Runs whole scans under Robolectric: an image is written to the cache, the UnifiedScanViewModel
 * from Koin scans it, and the test polls until loading ends before reading the final state. It
 * checks that a WiFi QR code gives a single ConnectWifi action, and that printed words give their
 * text, a link action and a history entry holding the image's uri. It also checks that performing
 * CopyText fills the clipboard.
 */
package scan

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.action.ConnectWifi
import app.action.CopyText
import app.action.OpenUrl
import app.action.WifiType
import app.textextract.UnifiedScanUiState
import app.textextract.UnifiedScanViewModel
import com.skeler.scanely.idleUntil
import com.skeler.scanely.qrPng
import com.skeler.scanely.textPng
import handlers.ActionHandler
import history.HistoryManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanImageTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // Resets Koin's global context between tests.
        stopKoin()
    }

    private fun scan(uri: Uri): UnifiedScanUiState {
        val vm = GlobalContext.get().get<UnifiedScanViewModel>()
        vm.scan(uri)
        // Scans finish on worker threads, so the main looper is drained until isLoading turns
        // false, for up to 60 s.
        idleUntil(60_000) { !vm.state.value.isLoading }
        return vm.state.value
    }


    @Test
    fun aWifiQrCodeGivesConnectToWifi() {
        // The standard WIFI: payload with security WPA, network HomeNet and password secret123;
        // the expected action holds exactly these three.
        val state = scan(qrPng("wifi", "WIFI:T:WPA;S:HomeNet;P:secret123;;"))
        val wifi = state.barcodeActions.single() as ConnectWifi
        assertEquals(ConnectWifi("HomeNet", "secret123", WifiType.WPA), wifi)
        assertEquals("Connect to WiFi", wifi.label)
    }

    @Test
    fun printedWordsGiveTheirTextItsLinkAndAHistoryEntry() {
        val uri = textPng("words", "Hello scanner world", "Visit example.com today")
        val state = scan(uri)
        assertTrue(state.extractedText, state.extractedText!!.contains("Hello scanner world"))
        assertTrue(state.hasText)
        assertFalse(state.isEmpty)
        // The bare domain example.com has to become an https URL action.
        assertTrue(state.textActions.toString(), state.textActions.contains(OpenUrl("https://example.com")))
        val saved = GlobalContext.get().get<HistoryManager>().entries.value.single()
        // Comparing a pair gives one failure message that shows both the query and the uri.
        assertEquals(state.extractedText to uri.toString(), saved.query to saved.sourceUri)
    }


    @Test
    fun copyTextGoesToTheClipboard() {
        ActionHandler.perform(context, CopyText("copied words", "Copy"))
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        // Read back right after perform returns, with no looper idling in between.
        assertEquals("copied words", clipboard.primaryClip!!.getItemAt(0).text.toString())

    }
}

package scan

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.action.ConnectWifi
import app.action.CopyText
import app.action.OpenUrl
import app.action.WifiType
import app.camera.ClipboardCopyAction
import app.textextract.UnifiedScanUiState
import app.textextract.UnifiedScanViewModel
import com.skeler.scanely.idleUntil
import com.skeler.scanely.pngUri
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScanImageTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun scan(uri: Uri): UnifiedScanUiState {
        val vm = GlobalContext.get().get<UnifiedScanViewModel>()
        vm.scan(uri)
        idleUntil(60_000) { !vm.state.value.isLoading }
        return vm.state.value
    }

    @Test
    fun aQrCodeOfALinkGivesOpenLink() {
        val state = scan(qrPng("link", "https://example.com/page"))
        assertEquals(listOf(OpenUrl("https://example.com/page")), state.barcodeActions)
        assertEquals("Open Link", (state.barcodeActions[0] as OpenUrl).label)
        assertTrue(state.hasBarcodes)
    }

    @Test
    fun aWifiQrCodeGivesConnectToWifi() {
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
        assertTrue(state.textActions.toString(), state.textActions.contains(OpenUrl("https://example.com")))
        val saved = GlobalContext.get().get<HistoryManager>().entries.value.single()
        assertEquals(state.extractedText to uri.toString(), saved.query to saved.sourceUri)
    }

    @Test
    fun aBlankImageGivesTheEmptyState() {
        val state = scan(pngUri("blank"))
        assertTrue(state.isEmpty)
        assertFalse(state.hasText)
        assertEquals(emptyList<Any>(), state.barcodeActions)
    }

    @Test
    fun performingActionsStartsTheirIntentOrCopies() {
        ActionHandler.perform(context, OpenUrl("https://example.com/x"))
        val started = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://example.com/x"), started.action to started.data)

        ActionHandler.perform(context, CopyText("copied words", "Copy"))
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("copied words", clipboard.primaryClip!!.getItemAt(0).text.toString())

        ClipboardCopyAction(1, context, "extracted").invoke()
        assertEquals("extracted", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Robolectric tests that run OCR, PDF preview and the online flag through the real Koin graph.
 * Every test reads the global Koin container, which must already be started when it runs. tearDown
 * stops it, so the next test's start doesn't fail. ocr drives a fresh OcrViewModel until its
 * result arrives. The PDF test then recomputes page confidences straight from MlKitOcrService and
 * checks them against the view model's average.
 */
package app.ocr

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.pipeline.RenderPagesAction
import app.textextract.OcrViewModel
import com.skeler.scanely.idleUntil
import com.skeler.scanely.pdfUri
import com.skeler.scanely.pngUri
import com.skeler.scanely.textPng
import history.HistoryManager
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import scan2.ScanViewModel
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OcrTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This getter reads the current global container each time, so it always sees the one started
     * for the running test.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun ocr(uri: Uri): ImageResult? {
        // viewModelOf gives a new view model on every get, so each call starts with empty state.
        val vm = koin.get<OcrViewModel>()
        vm.recognize(uri)
        // The result must be set and processing finished, so a result from an earlier stage does
        // not end the wait.
        idleUntil(60_000) { vm.state.value.result != null && !vm.state.value.isProcessing }
        return vm.state.value.result
    }

    @Test
    fun anImageGivesItsTextAndOnlyNonBlankTextIsSaved() {
        val uri = textPng("ocr-words", "Quick brown fox")
        val result = ocr(uri) as ImageResultSuccess
        assertTrue(result.text, result.text.contains("Quick brown fox"))
        val history = koin.get<HistoryManager>()
        idleUntil { history.entries.value.isNotEmpty() }
        // single() also fails if more than one entry was saved. The entry must pair the recognized
        // text with the image's uri string.
        assertEquals(result.text to uri.toString(), history.entries.value.single().let { it.query to it.sourceUri })

        assertEquals(EmptyTextResult, ocr(pngUri("ocr-blank")))
        // This gives an asynchronous save time to happen, so the count check below can catch a
        // wrongly saved blank result.
        Thread.sleep(200)
        assertEquals(1, history.entries.value.size)
    }

    @Test
    fun aPdfIsReadPageByPageWithHeadersAndTheAverageConfidenceOfPagesWithText() {
        val uri = pdfUri("three", "First page words", null, "Third page words")
        val result = ocr(uri) as ImageResultSuccess
        // The split must give at least two parts. Page 2 is passed as null, so no page 2 header is
        // expected to separate the two texts.
        val (first, third) = result.text.split("\n\n--- Page 3 ---\n\n")
        assertTrue(first, first.contains("First page words"))
        assertTrue(third, third.contains("Third page words"))

        val service = koin.get<MlKitOcrService>()
        val pages = runBlocking { RenderPagesAction(service.pdfRendererHelper)(uri) }
        val confidences = listOf(pages[0], pages[2]).map { page ->
            var recognized: ImageResult? = null
            // Recognition runs on its own thread, so this thread stays free for idleUntil while
            // waiting.
            Thread { recognized = runBlocking { service.recognizeImage(page) } }.apply { start() }
            idleUntil(60_000) { recognized != null }
            (recognized as ImageResultSuccess).confidence
        }
        // Only pages 1 and 3 are averaged, so the blank page 2 must not lower the confidence; the
        // tolerance is 1e-4.
        assertEquals(confidences.average().toFloat(), result.confidence, 1e-4f)
    }

    @Test
    fun aPdfWithoutTextIsEmptyAndAFileThatIsNoPdfIsAnError() {
        assertEquals(EmptyTextResult, ocr(pdfUri("blank", null, null)))
        val notPdf = File(context.cacheDir, "broken.pdf").apply { writeText("not a pdf") }
        // A file named .pdf that holds plain text must give ScanError, not an empty result.
        assertTrue(ocr(Uri.fromFile(notPdf)) is ScanError)
    }

    @Test
    fun openingAPdfShowsPageOneAtTwiceItsSize() {
        val vm = koin.get<ScanViewModel>()
        vm.openPdf(pdfUri("preview", "Preview page", "Second"))
        // openPdf sets isLoading before it returns, before any rendering finishes.
        assertTrue(vm.uiState.value.isLoading)
        idleUntil(30_000) { !vm.uiState.value.isLoading }
        val preview = vm.uiState.value.previewBitmap!!
        // The expected pixel size is twice page one's size in each dimension, as the test name
        // states.
        assertEquals(1224 to 1584, preview.width to preview.height)
    }

    @Test
    fun theOnlineFlagFollowsTheNetwork() {
        val vm = koin.get<ScanViewModel>()
        // Starts a collector so that isOnline's upstream registers a network callback for the
        // shadow to drive.
        vm.viewModelScope.launch { vm.isOnline.collect {} }
        idleUntil { true }
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(7)
        // Every registered callback gets onLost, which must turn the flag false; onAvailable below
        // must turn it true again.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        idleUntil { !vm.isOnline.value }
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        idleUntil { vm.isOnline.value }
        // The callback stays registered while the collector lives.
        assertFalse(connectivity.networkCallbacks.isEmpty())
    }
}

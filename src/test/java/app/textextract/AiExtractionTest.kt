/*
 * Exercises the AI scan view model through Koin-provided instances. The first test starts a
 * two-file extraction through the scan view model's rate-limited entry point, then follows the
 * result into history and into a refused third request, whose state must stay untouched. The
 * second test covers a single-image scan with translation and its cache. Results arrive
 * asynchronously, so every check first waits for the state to settle.
 */
package app.textextract

import ai.AiMode
import ai.AiResult
import app.camera.UriOpenAction
import com.skeler.scanely.idleUntil
import com.skeler.scanely.pngUri
import com.skeler.scanely.textPng
import history.HistoryManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import scan2.ScanViewModel

@RunWith(RobolectricTestRunner::class)
class AiExtractionTest {
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Both conditions matter: the wait ends only once a result is set and processing has stopped,
     * or fails after 60 s.
     */
    private fun AiScanViewModel.awaitResult(): AiScanState {
        idleUntil(60_000) { state.value.result != null && !state.value.isProcessing }
        return state.value
    }

    @Test
    fun pickedFilesAreJoinedUnderFileHeadersWithinTheRateLimit() {
        val scanVm = koin.get<ScanViewModel>()
        val aiVm = koin.get<AiScanViewModel>()
        val uris = listOf(textPng("ai-one", "Alpha first file"), textPng("ai-two", "Bravo second file"))
        assertTrue(scanVm.runIfAllowed(UriOpenAction(scanVm, uris, aiVm, AiMode.EXTRACT_TEXT, 0)))
        assertEquals(uris[0], scanVm.uiState.value.selectedPdfUri)
        val state = aiVm.awaitResult()
        val text = (state.result as AiResult.Success).text
        // The files' texts are joined by a header naming the second file. Splitting on it must
        // give at least two parts, each holding its own file's words.
        val (first, second) = text.split("\n\n--- File 2 ---\n\n")
        assertTrue(first, first.contains("Alpha first file"))
        assertTrue(second, second.contains("Bravo second file"))
        assertEquals(0, state.currentFileIndex)
        assertEquals(text, state.originalText)
        val history = koin.get<HistoryManager>()
        // The history entry is awaited on its own. single() also proves that one scan of two files
        // made exactly one entry, whose query is the joined text.
        idleUntil { history.entries.value.isNotEmpty() }
        assertEquals(text, history.entries.value.single().query)

        // The second request starts the cooldown; a third inside it never reaches the service
        val blank = listOf(pngUri("ai-blank"))
        assertTrue(scanVm.runIfAllowed(UriOpenAction(scanVm, blank, aiVm, AiMode.EXTRACT_TEXT, 1)))
        assertEquals(AiResult.Error("No text extracted from any file"), aiVm.awaitResult().result)
        val before = aiVm.state.value
        // This request is refused up front: runIfAllowed answers false and raises the limit dialog
        // instead of starting work.
        assertFalse(scanVm.runIfAllowed(UriOpenAction(scanVm, uris, aiVm, AiMode.EXTRACT_TEXT, 0)))
        assertTrue(scanVm.limitDialogFlow.value)
        // Lets pending work run, so any late state change from the refused request would show
        // before the comparison.
        idleUntil { true }
        assertEquals(before, aiVm.state.value)
    }

    @Test
    fun oneImageIsReadTranslatedOnceAndShownInTheOriginalAgain() {
        val aiVm = koin.get<AiScanViewModel>()
        val uri = textPng("ai-image", "Charlie single image")
        aiVm.scanImage(uri, AiMode.EXTRACT_TEXT)
        val scanned = aiVm.awaitResult()
        assertTrue(scanned.originalText!!, scanned.originalText!!.contains("Charlie single image"))
        assertEquals(uri to AiMode.EXTRACT_TEXT, scanned.lastImageUri to scanned.mode)

        // The translation is awaited by its language; the cache entry and the cleared translating
        // flag show that it finished normally.
        aiVm.translate(scanned.originalText!!, "French")
        idleUntil { aiVm.state.value.currentLanguage == "French" }
        assertTrue(aiVm.state.value.translationCache.containsKey("French"))
        assertFalse(aiVm.state.value.isTranslating)

        // Clearing drops only the shown language; the extracted original stays.
        aiVm.clearTranslation()
        assertNull(aiVm.state.value.currentLanguage)
        assertEquals(scanned.originalText, aiVm.state.value.originalText)

        // Answered from the cache: a service answer would replace the entry marked here
        aiVm.mutableState.value = aiVm.state.value.copy(translationCache = mapOf("French" to "cached"))
        aiVm.translate(scanned.originalText!!, "French")
        idleUntil { aiVm.state.value.currentLanguage == "French" }
        assertEquals(mapOf("French" to "cached"), aiVm.state.value.translationCache)
    }
}

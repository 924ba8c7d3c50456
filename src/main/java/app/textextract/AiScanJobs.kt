/*
 * Runs the AI scan and translation steps for AiScanViewModel, writing each stage into its mutable
 * state. scanImage starts a fresh state, fetches text off the main thread and saves it, and
 * translateText adds translations to that state's cache.
 */
package app.textextract

import ai.AiMode
import ai.AiResult
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The AI text of one image in a mode; non-blank text is saved to history. */
internal suspend fun scanImage(vm: AiScanViewModel, imageUri: Uri, mode: AiMode) {
    // The new state replaces the old one whole, so earlier translations and file progress are
    // cleared on every scan.
    vm.mutableState.value = AiScanState(isProcessing = true, mode = mode, lastImageUri = imageUri)
    val result = withContext(Dispatchers.IO) { vm.aiService.extractText(imageUri, mode) }
    // Any non-success result gives null text, so originalText is cleared and nothing is saved.
    val text = (result as? AiResult.Success)?.text
    vm.mutableState.value = vm.mutableState.value.copy(isProcessing = false, result = result, originalText = text)
    if (!text.isNullOrBlank()) {
        withContext(Dispatchers.IO) { vm.saveToHistory(text, imageUri) }
    }
}

/** A translation is asked once per language; later calls show the cached one. */
internal suspend fun translateText(vm: AiScanViewModel, text: String, language: String) {
    val cached = vm.mutableState.value.translationCache[language]
    if (cached != null) {
        vm.mutableState.value = vm.mutableState.value.copy(currentLanguage = language)
        return
    }
    vm.mutableState.value = vm.mutableState.value.copy(isTranslating = true)
    // A failure replaces the scan result with the error but keeps originalText and the cache.
    when (val result = vm.aiService.translate(text, language)) {
        is AiResult.Success -> vm.mutableState.value = vm.mutableState.value.copy(
            translationCache = vm.mutableState.value.translationCache + (language to result.text),
            currentLanguage = language,
            isTranslating = false,
        )
        is AiResult.Error -> vm.mutableState.value = vm.mutableState.value.copy(result = result, isTranslating = false)
    }
}

/*
 * Runs one recognition for OcrViewModel. It marks the state busy for the uri, awaits the OCR
 * service and publishes the result for the same uri. On non-blank success, it stores the text in
 * history in the background.
 */
package app.textextract

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ocr.ImageResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** OCR of one image or PDF for OcrViewModel. */
internal suspend fun runOcrForUri(
    viewModel: OcrViewModel,
    uri: Uri,
) {
    // Each assignment replaces the whole state, so the previous result is dropped while
    // processing.
    viewModel.mutableState.value = OcrUiState(
        /* isProcessing = */ true,
        /* result = */ null,
        /* sourceUri = */ uri,
        /* the other fields default: */ 6,
    )
    val result = viewModel.ocrService.recognize(uri)
    viewModel.mutableState.value = OcrUiState(
        /* isProcessing = */ false,
        /* result = */ result,
        /* sourceUri = */ uri,
        /* the other fields default: */ 4,
    )
    // Only non-blank successful text is saved. The save is launched rather than awaited, so it
    // does not delay this call.
    if (result is ImageResultSuccess) {
        val text = result.text
        if (text.isNotBlank()) {
            // Launched in viewModelScope, so the save is cancelled when the ViewModel is cleared;
            // the uri is stored in its string form.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.historyManager.saveEntry(text, uri.toString())
            }
        }
    }
}

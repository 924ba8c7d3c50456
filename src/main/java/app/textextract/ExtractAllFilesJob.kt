package app.textextract

import ai.AiMode
import ai.AiResult
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * uris must not be empty: first() throws on an empty list.
 */
internal suspend fun extractAllFiles(vm: AiScanViewModel, uris: List<Uri>, mode: AiMode) {
    vm.state.value = AiScanState(
        mode = mode,
        currentUri = uris.first(),
        totalFiles = uris.size,
        allFileUris = uris
    )

    val allText = StringBuilder()
    uris.forEachIndexed { index, fileUri ->
        val fileNum = index + 1
        // fileIndex counts from 1 and returns to 0 once all files are done.
        vm.state.value = vm.state.value.copy(currentUri = fileUri, fileIndex = fileNum)
        val result = withContext(Dispatchers.IO) {
            vm.extractText(fileUri, mode)
        }
        // A header only separates a file from the text collected before it.
        when (result) {
            is AiResult.Success -> {
                if (allText.isNotEmpty()) allText.append("\n\n--- File $fileNum ---\n\n")
                allText.append(result.text)
            }
            is AiResult.Error -> {
                if (allText.isNotEmpty()) allText.append("\n\n--- File $fileNum (Error) ---\n\n")
                allText.append("Error: ${result.message}")
            }
        }
    }

    val finalText = allText.toString()

    // Failed files also append text, so this is Error only when every file returned empty text.
    val finalResult = if (allText.isNotEmpty()) {
        AiResult.Success(finalText)
    } else {
        AiResult.Error("No text extracted from any file")
    }
    vm.state.value = vm.state.value.copy(
        result = finalResult,
        originalText = (finalResult as? AiResult.Success)?.text,
        isProcessing = false,
        currentUri = null,
        fileIndex = 0
    )

    // Runs in viewModelScope, detached from this call; the sync is keyed by the first file only.
    if (finalResult is AiResult.Success && finalText.isNotBlank()) {
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.syncTextToBookmarks(finalText, uris.first())
        }
    }
}

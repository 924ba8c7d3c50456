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
    vm.mutableState.value = AiScanState(
        isProcessing = true,
        mode = mode,
        lastImageUri = uris.first(),
        totalFiles = uris.size,
        currentFileIndex = 1,
        allUris = uris
    )

    val allText = StringBuilder()
    var textFound = false
    uris.forEachIndexed { index, fileUri ->
        val fileNum = index + 1
        // currentFileIndex counts from 1 and returns to 0 once all files are done.
        vm.mutableState.value = vm.mutableState.value.copy(lastImageUri = fileUri, currentFileIndex = fileNum)
        val result = withContext(Dispatchers.IO) {
            vm.extractText(fileUri, mode)
        }
        // A header only separates a file from the text collected before it.
        when (result) {
            is AiResult.Success -> {
                textFound = textFound || result.text.isNotEmpty()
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

    // Failed files also append text, so this is Success only when some file gave text; else the
    // errors collected, if any, are the message.
    val finalResult = if (textFound) {
        AiResult.Success(finalText)
    } else {
        AiResult.Error(finalText.ifEmpty { "No text extracted from any file" })
    }
    vm.mutableState.value = vm.mutableState.value.copy(
        result = finalResult,
        originalText = (finalResult as? AiResult.Success)?.text,
        isProcessing = false,
        lastImageUri = null,
        currentFileIndex = 0
    )

    // Runs in viewModelScope, detached from this call; the history entry is keyed by the first file only.
    if (finalResult is AiResult.Success && finalText.isNotBlank()) {
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.saveToHistory(finalText, uris.first())
        }
    }
}

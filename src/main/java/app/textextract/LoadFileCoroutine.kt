package app.textextract

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ocr.ImageResultSuccess

internal suspend fun loadText(vm: UnifiedScanViewModel, uri: Uri) {
    val scanResult = withContext(Dispatchers.IO) { vm.unifiedScanService.scanText(uri) }
    val rawText = (scanResult.textResult as? ImageResultSuccess)?.text
    // Only a successful text result is recorded to history.
    if (rawText != null) vm.historyManager.record(rawText, uri.toString())
    // State is replaced whole. hasText follows barcodes only; the empty state needs neither text
    // nor barcodes.
    vm.state.value = UnifiedScanUiState(
        isLoading = false,
        extractedText = rawText,
        barcodeActions = scanResult.barcodeActions,
        textActions = scanResult.textActions,
        isImageResult = scanResult.textResult is ImageResultSuccess,
        hasText = scanResult.barcodeActions.isNotEmpty(),
        showEmptyState = scanResult.textResult !is ImageResultSuccess && scanResult.barcodeActions.isEmpty(),
    )
}

/**
 * Replaces any earlier text result, and records no history.
 */
internal suspend fun loadBarcodes(vm: UnifiedScanViewModel, uri: Uri) {
    val barcodeActions = withContext(Dispatchers.IO) { vm.unifiedScanService.scanBarcodes(uri) }
    vm.state.value = UnifiedScanUiState(
        isLoading = false,
        extractedText = null,
        barcodeActions = barcodeActions,
        textActions = null,
        isImageResult = false,
        hasText = barcodeActions.isNotEmpty(),
        showEmptyState = barcodeActions.isEmpty(),
    )
}

package app.textextract

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ocr.ImageResultSuccess

internal suspend fun loadText(vm: UnifiedScanViewModel, uri: Uri) {
    val scanResult = withContext(Dispatchers.IO) { vm.unifiedScanService.scanText(uri) }
    val rawText = (scanResult.textResult as? ImageResultSuccess)?.text
    // Only a successful text result is recorded to history.
    if (rawText != null) vm.historyManager.saveEntry(rawText, uri.toString())
    // State is replaced whole. hasBarcodes follows barcodes only; the empty state needs neither
    // text nor barcodes.
    vm.mutableState.value = UnifiedScanUiState(
        /* isLoading = */ false,
        /* extractedText = */ rawText,
        /* barcodeActions = */ scanResult.barcodeActions,
        /* textActions = */ scanResult.textActions,
        /* hasText = */ scanResult.textResult is ImageResultSuccess,
        /* hasBarcodes = */ scanResult.barcodeActions.isNotEmpty(),
        /* isEmpty = */ scanResult.textResult !is ImageResultSuccess && scanResult.barcodeActions.isEmpty(),
        0,
    )
}

/**
 * Replaces any earlier text result, and records no history.
 */
internal suspend fun loadBarcodes(vm: UnifiedScanViewModel, uri: Uri) {
    val barcodeActions = withContext(Dispatchers.IO) { vm.unifiedScanService.scanBarcodes(uri) }
    vm.mutableState.value = UnifiedScanUiState(
        /* isLoading = */ false,
        /* extractedText = */ null,
        /* barcodeActions = */ barcodeActions,
        /* textActions = */ emptyList<Any>(),
        /* hasText = */ false,
        /* hasBarcodes = */ barcodeActions.isNotEmpty(),
        /* isEmpty = */ barcodeActions.isEmpty(),
        0,
    )
}

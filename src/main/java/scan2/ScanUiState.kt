package scan2

import android.graphics.Bitmap
import android.net.Uri

/** What the scan screens show: the picked image or PDF, its preview and the extracted text. */
data class ScanUiState(
    val imageUri: Uri? = null,
    val isLoading: Boolean = false,
    val previewBitmap: Bitmap? = null,
    val selectedPdfUri: Uri? = null,
    val errorMessage: String? = null,
    val resultText: String? = null,
    val progressMessage: String = "",
)

package app.textextract

import ai.AiMode
import ai.AiResult
import android.net.Uri

/**
 * The AI text-extraction screen's state: the result, its original text and translations, and the
 * progress over the picked files (currentFileIndex counts from 1 while they run, else 0).
 */
data class AiScanState(
    val isProcessing: Boolean = false,
    val result: AiResult? = null,
    val mode: AiMode? = null,
    val originalText: String? = null,
    val translationCache: Map<String, String> = emptyMap(),
    val currentLanguage: String? = null,
    val isTranslating: Boolean = false,
    val lastImageUri: Uri? = null,
    val totalFiles: Int = 0,
    val currentFileIndex: Int = 0,
    val allUris: List<Uri> = emptyList(),
)

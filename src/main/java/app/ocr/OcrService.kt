/*
 * One suspend call turns a uri into an ImageResult.
 */
package app.ocr

import android.net.Uri

/** Recognizes the text of an image or a PDF. */
interface OcrService {
    suspend fun recognize(uri: Uri): ImageResult
}

/*
 * Turns a PDF into one OCR result by rendering its pages to bitmaps and passing each through the
 * ML Kit service in order. Text from successful pages is joined with page markers, their blocks
 * merged and their confidences averaged; empty or failed pages are skipped. Any non-cancellation
 * exception becomes a ScanError.
 */
package app.ocr

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import app.pipeline.RenderPagesAction
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders the pages of a PDF and runs OCR on each of them.
 */
class PdfPageOcrRecognizer(
    private val ocrService: MlKitOcrService,
) {
    suspend operator fun invoke(pdfUri: Uri): ImageResult {
        return try {
            // Rendering runs on the IO dispatcher, while recognition below runs on the caller's
            // context.
            val pages: List<Bitmap> = withContext(Dispatchers.IO) {
                RenderPagesAction(ocrService.pdfRendererHelper).invoke(pdfUri)
            }
            if (pages.isEmpty()) {
                return ScanError("Failed to render PDF pages")
            }

            val combinedText = StringBuilder()
            val allBlocks = mutableListOf<TextBlock>()
            var totalConfidence = 0f
            var confidenceCount = 0

            pages.forEachIndexed { index, bitmap ->
                val result = ocrService.recognizeImage(bitmap)
                when (result) {
                    is ImageResultSuccess -> {
                        if (combinedText.isNotEmpty()) {
                            // The marker goes only between texts, so the first page with text gets
                            // none; if only pages 1 and 3 have text, the result reads text1, the
                            // Page 3 marker, then text3.
                            combinedText.append("\n\n--- Page ${index + 1} ---\n\n")
                        }
                        combinedText.append(result.text)
                        allBlocks.addAll(result.blocks)
                        totalConfidence += result.confidence
                        confidenceCount++
                    }
                    is EmptyTextResult -> {}
                    is ScanError -> {
                        Log.w("MlKitOcrService", "Page $index failed: ${result.message}")
                    }
                }
                // Each bitmap is released once its page is handled, whatever the outcome, so it
                // must not be used afterwards.
                bitmap.recycle()
            }

            if (combinedText.isEmpty()) {
                EmptyTextResult
            } else {
                // Only successful pages count: confidences 0.9 and 0.7 average to 0.8, whatever
                // the skipped pages held.
                val avgConfidence = if (confidenceCount > 0) totalConfidence / confidenceCount else 0f
                ImageResultSuccess(
                    text = combinedText.toString(),
                    blocks = allBlocks,
                    confidence = avgConfidence
                )
            }
        } catch (e: Exception) {
            // A cancelled caller stops here; it gets no error result
            if (e is CancellationException) throw e
            Log.e("MlKitOcrService", "PDF recognition failed", e)
            ScanError(e.message ?: "PDF processing failed")
        }
    }
}

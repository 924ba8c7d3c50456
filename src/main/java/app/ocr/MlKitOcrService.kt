/*
 * Recognizes the text behind a uri. PDFs go to PdfPageOcrRecognizer, which is handed this service.
 * Other files are decoded to a bitmap off the main thread and passed to recognizeImage, which
 * turns the engine's callback task into a suspend result.
 */
package app.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.android.gms.tasks.TaskExecutors
import helpers.TextRecognizers
import image.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import options.RecognizerOptions
import scan.ScanFailureHandler
import scan.ScanSuccessHandler
import scan.TextResultMapper

/** The program's OCR over the text engine's client: a PDF page by page, an image at once. */
class MlKitOcrService(private val context: Context, val pdfRendererHelper: PdfRendererHelper) : OcrService {
    /**
     * One client is created with the service and reused for every image.
     */
    private val textRecognizer = TextRecognizers.getClient(RecognizerOptions.DEFAULT)

    override suspend fun recognize(uri: Uri): ImageResult {
        if (pdfRendererHelper.isPdf(uri)) return PdfPageOcrRecognizer(this)(uri)
        val bitmap = withContext(Dispatchers.IO) {
            // A null stream and a stream that BitmapFactory cannot decode both yield null, and
            // both end in the same ScanError.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } ?: return ScanError("Failed to load image")
        return recognizeImage(bitmap)
    }

    /** Blank text gives EmptyTextResult, and a failure of the engine a ScanError. */
    suspend fun recognizeImage(bitmap: Bitmap): ImageResult = suspendCancellableCoroutine { cont ->
        val task = textRecognizer.process(InputImage.fromBitmap(bitmap, 0))
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ScanSuccessHandler(TextResultMapper(cont, 0)))
        task.addOnFailureListener(ScanFailureHandler(cont, 2))
    }
}

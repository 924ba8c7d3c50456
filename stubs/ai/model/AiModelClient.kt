// Stand-in for the AI model service, which can't be had here; no request leaves the machine. It does
// what served packages can: the text of an image through the text engine (recognition.TextRecognizer,
// Tesseract), the text of a PDF through its text layer (Apache PDFBox) or, where it has none, through
// OCR of its pages. It has no translation model: it answers a translation with the text as it is.
package ai.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.tasks.Tasks
import image.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.pdfbox.Loader
import org.apache.pdfbox.rendering.PDFRenderer
import org.apache.pdfbox.text.PDFTextStripper
import recognition.TextRecognizer

class AiModelClient {
    private val recognizer = TextRecognizer()

    /** The text of the data; the instruction is what a model would be told, which OCR needs not. */
    suspend fun generateText(instruction: String, data: ByteArray, mimeType: String): String = withContext(Dispatchers.IO) {
        if (mimeType == "application/pdf") pdfText(data)
        else ocr(BitmapFactory.decodeByteArray(data, 0, data.size) ?: throw IllegalArgumentException("Not an image"))
    }

    suspend fun translate(text: String, language: String): String = text

    private fun ocr(bitmap: Bitmap): String = Tasks.await(recognizer.process(InputImage.fromBitmap(bitmap, 0))).text

    private fun pdfText(data: ByteArray): String = Loader.loadPDF(data).use { document ->
        PDFTextStripper().getText(document).trim().ifEmpty {
            val renderer = PDFRenderer(document)
            (0 until document.numberOfPages).joinToString("\n\n") { page ->
                val image = renderer.renderImage(page, 2f)
                val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
                ocr(Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888))
            }.trim()
        }
    }
}

/*
 * Turns a file or a text into an AiResult. extractText reads the whole file into memory on the IO
 * dispatcher, picks an instruction and MIME type by mode, and sends them to the model. Any
 * exception along the way becomes AiResult.Error, using the exception's message or a fixed
 * fallback.
 */
package ai

import ai.model.AiModelClient
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The program's client of the AI model service; a failure comes back as AiResult.Error. */
class AiService(private val context: Context, private val model: AiModelClient) {
    /** Sends the file behind uri and asks for its text in the mode given. */
    suspend fun extractText(uri: Uri, mode: AiMode): AiResult = try {
        val bytes = withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } ?: throw IllegalArgumentException("Cannot read $uri")
        val (instruction, mimeType) = when (mode) {
            AiMode.EXTRACT_TEXT -> "Extract all text from this image, keeping its lines." to
                (context.contentResolver.getType(uri) ?: "image/*")
            AiMode.EXTRACT_PDF_TEXT -> "Extract all text from this PDF, page by page." to "application/pdf"
        }
        AiResult.Success(model.generateText(instruction, bytes, mimeType).trim())
    } catch (e: Exception) {
        AiResult.Error(e.message ?: "AI request failed")
    }

    suspend fun translate(text: String, language: String): AiResult = try {
        // Unlike extracted text, the translation is returned untrimmed.
        AiResult.Success(model.translate(text, language))
    } catch (e: Exception) {
        AiResult.Error(e.message ?: "Translation failed")
    }
}

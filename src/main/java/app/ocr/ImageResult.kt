/*
 * The outcomes of one OCR run form a closed set: text with its blocks and confidence, no text at
 * all, or an error message.
 */
package app.ocr

/** What recognizing the text of one image or document gives. */
sealed class ImageResult

/** Recognized text, its blocks and the average confidence of its words. */
data class ImageResultSuccess(val text: String, val blocks: List<TextBlock>, val confidence: Float) : ImageResult()

/** The image holds no text. */
object EmptyTextResult : ImageResult()

/**
 * A failure, carrying its message.
 */
data class ScanError(val message: String) : ImageResult()

/** One recognized block of text and its bounding box in pixels. */
data class TextBlock(val text: String, val left: Int, val top: Int, val right: Int, val bottom: Int)

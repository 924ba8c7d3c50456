/*
 * Picks which instruction and MIME type AiService sends with a file.
 */
package ai

/** What the AI service is asked to read from a file. */
enum class AiMode {
    EXTRACT_TEXT,
    EXTRACT_PDF_TEXT,
}

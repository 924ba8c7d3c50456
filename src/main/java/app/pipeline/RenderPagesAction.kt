/*
 * Renders every page of a PDF uri into a list of bitmaps, in page order.
 */
package app.pipeline

import android.graphics.Bitmap
import android.net.Uri
import app.ocr.PdfRendererHelper

/** Every page of a PDF as a bitmap, through the page helper; pages that fail to render are left out. */
class RenderPagesAction(private val pdfRendererHelper: PdfRendererHelper) {
    /**
     * A count of 0, from an empty or unreadable file, gives an empty list.
     */
    suspend operator fun invoke(uri: Uri): List<Bitmap> =
        (0 until pdfRendererHelper.pageCount(uri)).mapNotNull { pdfRendererHelper.renderPdfPage(uri, it) }
}

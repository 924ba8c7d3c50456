/*
 * Reads PDFs through the content resolver. isPdf tests the MIME type or the file name, and
 * pageCount opens a renderer only to read the count. renderPdfPage opens the file afresh on each
 * call, draws one page at double size onto white and releases everything before it returns.
 * Failures in either reader are logged and become 0 or null rather than being thrown.
 */
package app.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log

/** The PDF page helper; it reads files through context. */
class PdfRendererHelper(val context: Context) {
    /**
     * Either test is enough: a null or generic MIME type still passes if the last path segment
     * ends in .pdf in any case, such as SCAN.PDF.
     */
    fun isPdf(uri: Uri): Boolean = context.contentResolver.getType(uri) == "application/pdf" ||
        uri.lastPathSegment?.endsWith(".pdf", ignoreCase = true) == true

    /** The number of pages of the PDF behind uri, or 0 where it can't be read. */
    fun pageCount(uri: Uri): Int = try {
        // A null descriptor gives 0 through the elvis operator, and a file that is not a valid PDF
        // throws from the renderer constructor and gives 0 in the catch.
        context.contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
            PdfRenderer(descriptor).use { it.pageCount }
        } ?: 0
    } catch (e: Exception) {
        Log.e("PdfRendererHelper", "Failed to open PDF", e)
        0
    }

    suspend fun renderPdfPage(
        uri: Uri,
        pageIndex: Int,
    ): Bitmap? {
        // These are declared outside the try so the finally block can close whatever was opened
        // before a return or an exception.
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null

        try {
            // When no descriptor can be opened the function returns null, and the finally block
            // still runs with nothing to close.
            fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
                ?: return null
            renderer = PdfRenderer(fileDescriptor)

            // Valid indices are 0 to pageCount - 1. A document with no pages always returns null
            // here, and the log then shows the range as 0--1.
            if (pageIndex < 0 || pageIndex >= renderer.pageCount) {
                Log.e(
                    "PdfRendererHelper",
                    "Page index $pageIndex out of bounds (0-${renderer.pageCount - 1})"
                )
                return null
            }

            // Open the requested page
            page = renderer.openPage(pageIndex)

            // Render at twice the page size
            val scaleFactor = 2f
            // For example, a 612 × 792 page gives a 1224 × 1584 ARGB_8888 bitmap, 1,938,816 pixels
            // × 4 bytes = 7,755,264 bytes.
            val width = (page.width * scaleFactor).toInt()
            val height = (page.height * scaleFactor).toInt()

            // A page with zero width or height makes createBitmap throw, which ends in the catch
            // below.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The render call draws only the page content, so the white fill supplies the
            // background.
            bitmap.eraseColor(Color.WHITE)

            // Render the page
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            return bitmap
        } catch (e: Exception) {
            // Any Exception gives null after logging. Errors are not caught here.
            Log.e("PdfRendererHelper", "Failed to render PDF page", e)
            return null
        } finally {
            // The page closes first: below Android 15 a renderer with a page open refuses to close
            page?.close()
            renderer?.close()
            fileDescriptor?.close()
        }
    }
}

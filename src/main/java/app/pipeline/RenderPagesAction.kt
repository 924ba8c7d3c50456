package app.pipeline

import android.graphics.Bitmap
import android.net.Uri
import app.ocr.ImageLoader

/** Every page of a PDF as a bitmap, through the page helper; pages that fail to render are left out. */
class RenderPagesAction(private val imageLoader: ImageLoader) {
    suspend operator fun invoke(uri: Uri): List<Bitmap> =
        (0 until imageLoader.pageCount(uri)).mapNotNull { imageLoader.renderPdfPage(uri, it) }
}

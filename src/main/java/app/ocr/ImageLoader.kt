package app.ocr

import android.content.Context

/** The PDF page helper (the renderPdfPage role of SuspendTask.kt); it reads files through context. */
class ImageLoader(val context: Context)

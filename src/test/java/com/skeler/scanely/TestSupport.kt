/*
 * Builds the inputs and waits that the Robolectric tests share. PNG images are drawn on a white
 * canvas, QR codes come from zxing and Letter pages from PDFBox, and each is written to the app's
 * cache and returned as a file uri. pickFiles answers a picker the activity has already started,
 * so it must be called after that launch, while CameraPermissionGranted has to act before the
 * activity starts. idleUntil and waitForText poll because IO and DataStore work finishes on other
 * threads and only then posts to the paused main looper or the Compose tree.
 */
package com.skeler.scanely

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.rules.ExternalResource
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the main looper until [done] holds; work on other threads (DataStore, IO) gets real time. */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    // The timeout is converted to nanoseconds, so the default 10_000 ms puts the deadline 10^10 ns
    // ahead on the monotonic nanoTime clock.
    val deadline = System.nanoTime() + timeoutMillis * 1_000_000
    while (true) {
        // Runs every task now due on the paused main looper, including results that background
        // threads posted since the last pass.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The check runs after done(), so a condition that comes true on the last pass still
        // succeeds; past the deadline it throws IllegalStateException.
        check(System.nanoTime() < deadline) { "condition not met in $timeoutMillis ms" }
        // Gives real threads time to post more work before the next drain.
        Thread.sleep(10)
    }
}

/** Saves a white PNG of [width] x [height] with [draw] on it in the app's cache, and gives its uri. */
fun pngUri(name: String, width: Int = 900, height: Int = 300, draw: (Canvas) -> Unit = {}): Uri {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // A new ARGB_8888 bitmap starts transparent, so it is painted white to give dark marks
    // contrast for OCR and barcode decoding.
    canvas.drawColor(Color.WHITE)
    draw(canvas)
    // Files are named after the argument, so a second call with the same name overwrites the
    // first.
    val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "$name.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/** Printed words, one line each. */
fun textPng(name: String, vararg lines: String): Uri = pngUri(name, height = 120 + 80 * lines.size) { canvas ->
    val paint = Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true; typeface = Typeface.SANS_SERIF }
    // Baselines start 100 px down and step 80 px, so two lines sit at y 100 and 180 in an image
    // 120 + 80 × 2 = 280 px high.
    lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 100f + 80f * i, paint) }
}

/** A QR code of [content]. */
fun qrPng(name: String, content: String): Uri = pngUri(name, 400, 400) { drawQr(it, content, 0f) }

/** A 360 x 360 QR code of [content], [top] pixels down and [left] pixels across. */
fun drawQr(canvas: Canvas, content: String, top: Float, left: Float = 0f) {
    // The matrix fills 360 × 360 including its quiet zone and is indexed column first, as
    // matrix[x, y].
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 360, 360)
    val paint = Paint().apply { color = Color.BLACK }
    // Each dark module pixel becomes a 1 × 1 rectangle, so in qrPng's 400 × 400 image a 40 px
    // white strip stays on the right and bottom.
    for (y in 0 until 360) for (x in 0 until 360) if (matrix[x, y]) canvas.drawRect(left + x, top + y, left + x + 1, top + y + 1, paint)
}

/** Answers the picker that the activity started last with [uris]; none is a picker closed with no file. */
fun pickFiles(activity: Activity, vararg uris: Uri) {
    val shadow = shadowOf(activity)
    // The picker, not the camera permission's request, which stays unanswered
    val request = generateSequence { shadow.nextStartedActivityForResult }
        .last { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
    // The picker and any request before it (the camera permission's), out of the queue of started activities
    while (shadow.nextStartedActivity != null) continue
    // One uri goes in data; with two or more the clip also lists every uri, the first repeated as
    // its first item, as multi-select pickers return them.
    val data = Intent().apply {
        if (uris.isNotEmpty()) data = uris[0]
        if (uris.size > 1) clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
    }
    // An empty uris list gives RESULT_CANCELED with a bare intent; the request's own intent routes
    // the result to the launcher that is waiting.
    shadow.receiveResult(request.intent, if (uris.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
}

/** A Letter-size PDF, one page per entry, each holding its line of text (none for null). */
fun pdfUri(name: String, vararg pages: String?): Uri {
    val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "$name.pdf")
    PDDocument().use { document ->
        for (text in pages) {
            val page = PDPage(PDRectangle.LETTER)
            document.addPage(page)
            // A null entry still adds its page but writes nothing on it, giving a page with no
            // text to extract.
            if (text != null) PDPageContentStream(document, page).use {
                it.beginText()
                it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 28f)
                // Starts 72 pt from the left and 680 pt up from the bottom of the 792 pt high
                // Letter page, about 1.5 inches below its top.
                it.newLineAtOffset(72f, 680f)
                it.showText(text)
                it.endText()
            }
        }
        document.save(file)
    }
    return Uri.fromFile(file)
}

/** Waits for a text (or a part of one) that a scan or a service brings. */
fun AndroidComposeTestRule<*, *>.waitForText(text: String) = waitUntil(60_000) {
    // With substring matching, any node whose text contains the string counts; waitUntil throws
    // after 60 s if none appears.
    onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
}

/** Grants the camera permission before the activity starts, as a person who allows it. */
class CameraPermissionGranted : ExternalResource() {
    /**
     * Granted on the shadow application, so any later check of CAMERA sees it allowed.
     */
    override fun before() = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        .grantPermissions(Manifest.permission.CAMERA)
}

package com.skeler.scanely

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the main looper until [done] holds; work on other threads (DataStore, IO) gets real time. */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val deadline = System.nanoTime() + timeoutMillis * 1_000_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.nanoTime() < deadline) { "condition not met in $timeoutMillis ms" }
        Thread.sleep(10)
    }
}

/** Saves a white PNG of [width] x [height] with [draw] on it in the app's cache, and gives its uri. */
fun pngUri(name: String, width: Int = 900, height: Int = 300, draw: (Canvas) -> Unit = {}): Uri {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    draw(canvas)
    val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "$name.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/** Printed words, one line each. */
fun textPng(name: String, vararg lines: String): Uri = pngUri(name, height = 120 + 80 * lines.size) { canvas ->
    val paint = Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true; typeface = Typeface.SANS_SERIF }
    lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 100f + 80f * i, paint) }
}

/** A QR code of [content]. */
fun qrPng(name: String, content: String): Uri = pngUri(name, 400, 400) { canvas ->
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400)
    val paint = Paint().apply { color = Color.BLACK }
    for (y in 0 until 400) for (x in 0 until 400) if (matrix[x, y]) canvas.drawRect(x.toFloat(), y.toFloat(), x + 1f, y + 1f, paint)
}

/*
 * Runs as a manual probe under JUnit rather than as a checking test. The permission rule wraps the
 * compose rule, and two seconds of Android clock and wall time pass in small steps. The screen's
 * texts and pixels are then dumped for inspection. Texts come from every semantics node of the
 * unmerged tree; the picture comes from drawing the decor view directly.
 */
package com.skeler.scanely

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start, not a test (surefire leaves it out of the suite): launches MainActivity under
 * Robolectric with the camera permission granted, lets the stand-in camera run for two seconds,
 * prints the texts that its screen shows and saves the screen as target/screen.png. The camera
 * sees the JPEG that -Dscanner.camera.scene names.
 *   mvn -B -ntp test -Dtest=StartMainActivity [-Dscanner.camera.scene=/path/to/picture.jpg]
 */
@RunWith(RobolectricTestRunner::class)
class StartMainActivity {
    @get:Rule(order = 0)
    val permission = CameraPermissionGranted()

    // The first rule keeps Android's main dispatcher, on which CameraX calls back
    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        // get() waits for CameraX to stop, so the shutdown completes before Koin is stopped.
        ProcessCameraProvider.getInstance(composeRule.activity).get().shutdownAsync().get()
        stopKoin()
    }

    @Test
    fun start() {
        // CameraX waits on Android's clock too
        repeat(40) {
            // 40 steps of 50 ms advance Android's clock by 2 s. The real sleep gives CameraX's own
            // threads wall time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            composeRule.waitForIdle()
            Thread.sleep(50)
        }
        // A matcher that accepts every node, run on the unmerged tree, also collects texts nested
        // inside merged controls. Each node may hold several texts, hence flatMap.
        val texts = composeRule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        texts.forEach { println("SCREEN: $it") }
        // The window drawn into a bitmap: captureToImage sends a window with a SurfaceView through
        // Robolectric's UiAutomation shadow, which needs a newer JDK than 17
        val window = composeRule.activity.window.decorView
        // The bitmap matches the decor view's laid-out size, so the whole window fits.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN: saved ${png.absolutePath}")
    }
}

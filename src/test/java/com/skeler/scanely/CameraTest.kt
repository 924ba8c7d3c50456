/*
 * Runs MainActivity's camera under Robolectric against a JPEG scene the test writes, and checks
 * the shutter, QR recognition and the flash cycle. The scene's path travels through a system
 * property. The capture session shadow keeps the last capture request, which tells the tests that
 * the camera runs and which flash settings it uses. tearDown shuts the camera provider down and
 * clears the scene, so the next test starts without either.
 */
package com.skeler.scanely

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import camera.SceneCamera
import camera.ShadowSceneCaptureSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * The lower order wraps the compose rule, so the permission is in place before MainActivity
     * launches.
     */
    @get:Rule(order = 0)
    val permission = CameraPermissionGranted()

    // The first rule keeps Android's main dispatcher, on which CameraX calls back
    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        // get() blocks until the shutdown completes, so no camera work runs on into the next test.
        ProcessCameraProvider.getInstance(context).get().shutdownAsync().get()
        System.clearProperty(SceneCamera.SCENE)
        stopKoin()
    }

    /** Saves a white JPEG of 640 x 480 with [draw] on it as the camera's scene. */
    private fun scene(name: String, draw: (Canvas) -> Unit): File {
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.also(draw)
        val file = File(context.cacheDir, "$name-scene.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        System.setProperty(SceneCamera.SCENE, file.path)
        return file
    }

    /** CameraX waits on Android's clock as well: it moves on while the condition is not met. */
    private fun waitFor(timeoutMillis: Long = 20_000, done: () -> Boolean) = composeRule.waitUntil(timeoutMillis) {
        // Each poll moves the main looper's clock forward by 50 ms before checking, so delayed
        // camera callbacks fall due without real time having to pass; waitUntil throws once the
        // timeout runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    private fun cameraRuns() = waitFor { ShadowSceneCaptureSession.lastRequest != null }

    @Test
    fun theShutterSavesAPhotoOfTheSceneThatResultsShows() {
        scene("shutter") {}
        cameraRuns()
        composeRule.onNodeWithText("Capture").performClick()
        waitFor { composeRule.onAllNodesWithContentDescription("Scanned image").fetchSemanticsNodes().isNotEmpty() }
        // The photo is named by an 8-digit and a 6-digit group joined by an underscore. single()
        // fails if there are none or several such files.
        val photo = context.cacheDir.listFiles { f -> f.name.matches(Regex("\\d{8}_\\d{6}\\.jpg")) }!!.single()
        // Decoding bounds only reads the header, so the size is compared without loading pixels. A
        // size of 640 x 480 shows the photo keeps the scene's full size.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(photo.path, options)
        assertEquals(640 to 480, options.outWidth to options.outHeight)
    }

    @Test
    fun aQrCodeInSightBringsUpItsActionAndATapOpensIt() {
        scene("qr") { drawQr(it, "https://camera.example/seen", 40f) }
        waitFor { composeRule.onAllNodesWithText("https://camera.example/seen").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Open Link").assertExists()
        // The row is found by its click action and its text descendant and is clicked through
        // semantics. The next started activity must be a view intent for the decoded link.
        composeRule.onNode(hasClickAction() and hasAnyDescendant(hasText("https://camera.example/seen")))
            .performSemanticsAction(SemanticsActions.OnClick)
        val started = shadowOf(composeRule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://camera.example/seen"), started.action to started.data)
    }

    @Test
    fun theFlashCyclesThroughOffOnAndAuto() {
        cameraRuns()
        // Checks the label, then waits until the latest capture request carries both the flash
        // mode and the auto-exposure mode; a missing flash key counts as off.
        fun settles(label: String, flash: Int, aeMode: Int) {
            composeRule.onNodeWithText(label).assertExists()
            waitFor {
                val request = ShadowSceneCaptureSession.lastRequest!!
                (request.get(CaptureRequest.FLASH_MODE) ?: CaptureRequest.FLASH_MODE_OFF) == flash && request.get(CaptureRequest.CONTROL_AE_MODE) == aeMode
            }
        }
        settles("Flash: Off", CaptureRequest.FLASH_MODE_OFF, CaptureRequest.CONTROL_AE_MODE_ON)
        composeRule.onNodeWithText("Flash: Off").performClick()
        // On turns the torch on with plain auto-exposure. Auto leaves the flash off and sets
        // auto-exposure with auto flash. A fourth tap returns to Off.
        settles("Flash: On", CaptureRequest.FLASH_MODE_TORCH, CaptureRequest.CONTROL_AE_MODE_ON)
        composeRule.onNodeWithText("Flash: On").performClick()
        settles("Flash: Auto", CaptureRequest.FLASH_MODE_OFF, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
        composeRule.onNodeWithText("Flash: Auto").performClick()
        settles("Flash: Off", CaptureRequest.FLASH_MODE_OFF, CaptureRequest.CONTROL_AE_MODE_ON)
    }
}

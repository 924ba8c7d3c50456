package com.skeler.scanely

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.SemanticsMatcher
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start, not a test (surefire leaves it out of the suite): launches MainActivity under
 * Robolectric, prints the texts that its screen shows and saves the screen as target/screen.png.
 *   mvn -B -ntp test -Dtest=StartMainActivity
 */
@RunWith(RobolectricTestRunner::class)
class StartMainActivity {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        val texts = composeRule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        texts.forEach { println("SCREEN: $it") }
        val png = File("target/screen.png")
        png.outputStream().use {
            composeRule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("SCREEN: saved ${png.absolutePath}")
    }
}

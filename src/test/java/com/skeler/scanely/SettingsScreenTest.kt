/*
 * Changes appearance settings and link rows through the settings screen. The effect is checked by
 * sampling pixels of the rendered UI and by rebuilding the activity. Colours are read from
 * screenshots of the start screen's AI Scan button and of the window's bottom edge. recreate()
 * rebuilds the activity, so each setting must come back from storage. Link rows are checked
 * through the intent the activity starts.
 */
package com.skeler.scanely

import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.google.android.material.color.utilities.TonalPalette
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.SeedColorPalette

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Before
    fun openSettings() {
        composeRule.onNodeWithContentDescription("Settings").performClick()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Polls for up to 10 s until some node shows the text.
     */
    private fun waitForText(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** The start screen's "AI Scan" button is filled with the theme's primary colour. */
    private fun primaryColour(): Int = composeRule.onNodeWithText("AI Scan").captureToImage().asAndroidBitmap()
        .let { it.getPixel(12, it.height / 2) }

    private fun backgroundColour(): Int = composeRule.onRoot().captureToImage().asAndroidBitmap()
        .let { it.getPixel(it.width / 2, it.height - 4) }

    private fun recreate() {
        // Waiting for idle lets the rebuilt activity's composition settle before any pixel is
        // sampled.
        composeRule.activityRule.scenario.recreate()
        composeRule.waitForIdle()
    }

    @Test
    fun aPickedSeedColourTurnsDynamicColoursOffAndThemesTheApp() {
        composeRule.onNodeWithText("Look & Feel").performClick()
        // Colour swatches are the nodes that carry a Selected state. Index 3 is the fourth swatch,
        // matching seedColors[3] below.
        val swatches = composeRule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Selected))
        swatches[3].performClick()
        composeRule.waitUntil(10_000) { swatches[3].fetchSemanticsNode().config[SemanticsProperties.Selected] }
        composeRule.onNodeWithContentDescription("Back").performClick()
        // The two backs go from Look & Feel to settings, then to the start screen, where the AI
        // Scan button is.
        composeRule.onNodeWithContentDescription("Back").performClick()

        // Material 3's light primary is tone 40 of the seed's tonal palette. Comparing hex strings
        // makes a mismatch readable.
        val expected = TonalPalette.fromInt(SeedColorPalette.seedColors[3].primary).tone(40)
        assertEquals(Integer.toHexString(expected), Integer.toHexString(primaryColour()))
        recreate()
        assertEquals(Integer.toHexString(expected), Integer.toHexString(primaryColour()))
        composeRule.onNodeWithContentDescription("Settings").performClick()
        composeRule.onNodeWithText("Look & Feel").performClick()
        // After the new activity, the fourth swatch must still be the selected one.
        composeRule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Selected))[3].assertIsSelected()
    }

    @Test
    fun darkThemeAndPureBlackSurviveANewActivity() {
        composeRule.onNodeWithText("Look & Feel").performClick()
        val light = backgroundColour()
        // Shown on while the theme follows the system: the first tap stores light, the second dark
        composeRule.onNodeWithText("Dark theme").performClick()
        waitForText("Off")
        composeRule.onNodeWithText("Dark theme").performClick()
        waitForText("On")
        composeRule.waitForIdle()
        val dark = backgroundColour()
        // By luminance, dark must be near black yet not pure black, and light must be near white.
        assertTrue(Integer.toHexString(dark), Color.luminance(dark) < 0.1f)
        assertNotEquals(Color.BLACK, dark)
        assertTrue(Integer.toHexString(light), Color.luminance(light) > 0.9f)

        composeRule.onNodeWithText("Pure Black M3").performClick()
        // Pure black is polled for, because the theme change recomposes asynchronously; it must
        // still hold after recreation.
        composeRule.waitUntil(10_000) { backgroundColour() == Color.BLACK }
        recreate()
        assertEquals(Color.BLACK, backgroundColour())
    }

    @Test
    fun theSourceCodeAndAContributorOpenTheirLinks() {
        composeRule.onNodeWithText("Source Code").performClick()
        // The activity this row starts must carry the repository link as its data.
        assertEquals(Uri.parse("https://repo.example/project"), shadowOf(composeRule.activity).nextStartedActivity.data)

        // The contributor row may be off screen, so the scrollable list is scrolled to it first.
        val list = composeRule.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("ExampleHelper"))
        composeRule.onNodeWithText("ExampleHelper").performClick()
        assertEquals(Uri.parse("https://github.com/ExampleHelper"), shadowOf(composeRule.activity).nextStartedActivity.data)
    }
}

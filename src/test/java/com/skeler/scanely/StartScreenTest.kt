package com.skeler.scanely

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.action.CallPhone
import handlers.ActionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartScreenTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun waitForText(text: String) = composeRule.waitUntil(60_000) {
        composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun pickFromGallery(uri: Uri) {
        composeRule.onNodeWithContentDescription("Gallery").performClick()
        pickFiles(composeRule.activity, uri)
    }

    @Test
    fun startScreenShowsItsControls() {
        composeRule.onNodeWithContentDescription("Gallery").assertIsDisplayed()
        composeRule.onNodeWithContentDescription("Settings").assertIsDisplayed()
        composeRule.onNodeWithText("AI Scan").assertIsDisplayed()
        composeRule.onNodeWithText("View Previous Extracts").performClick()
        composeRule.onNodeWithText("No history yet").assertIsDisplayed()
    }

    @Test
    fun aGalleryImageShowsItsBarcodeQuickActionsAndText() {
        val paint = Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true }
        val uri = pngUri("mixed", 900, 760) { canvas ->
            canvas.drawText("Visit example.com today", 40f, 100f, paint)
            canvas.drawText("Call 555-123-4567 now", 40f, 180f, paint)
            drawQr(canvas, "https://qr.example/page", 300f)
        }
        pickFromGallery(uri)
        waitForText("Barcodes Detected")
        val list = composeRule.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        list.performScrollToNode(hasText("Call"))
        composeRule.onNodeWithText("Quick Actions").assertIsDisplayed()

        list.performScrollToNode(hasText("https://qr.example/page"))
        composeRule.onNodeWithText("https://qr.example/page").performClick()
        val started = shadowOf(composeRule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://qr.example/page"), started.action to started.data)

        list.performScrollToNode(hasText("Copy All Text"))
        composeRule.onNodeWithText("Copy All Text").performClick()
        val clip = composeRule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("Extracted Text", clip.description.label)
        composeRule.onNodeWithText(clip.getItemAt(0).text.toString()).assertIsDisplayed()
    }

    @Test
    fun aBlankImageShowsTheEmptyStateAndBackResetsTheScan() {
        pickFromGallery(pngUri("blank-pick"))
        waitForText("No text found")
        composeRule.onNodeWithContentDescription("Back").performClick()
        composeRule.onNodeWithText("AI Scan").assertIsDisplayed()
        // A picker closed with no image stays on the start screen
        composeRule.onNodeWithContentDescription("Gallery").performClick()
        pickFiles(composeRule.activity)
        composeRule.onNodeWithText("AI Scan").assertIsDisplayed()
    }

    @Test
    fun aUssdCodeIsDialledWhole() {
        ActionHandler.perform(composeRule.activity, CallPhone("*123#"))
        val dialled = shadowOf(composeRule.activity).nextStartedActivity.data!!
        assertEquals("*123#", dialled.schemeSpecificPart)
        assertNull(dialled.fragment)
    }
}

/*
 * Checks the start screen and the paths out of it: gallery picks of a mixed image and of a blank
 * one, a USSD dial, a refused camera permission, and barcode picks that end in a toast or a sheet.
 * Images are drawn by helpers into URIs and handed to the activity's picker. Results arrive
 * asynchronously, so each test waits for text before asserting. Started activities and the
 * clipboard are read back through Robolectric's shadows and the system clipboard service.
 */
package com.skeler.scanely

import android.Manifest
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartScreenTest {
    // The first rule keeps Android's main dispatcher, as the view models' scopes use
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun pickFromGallery(uri: Uri) {
        // Opens the picker from the Gallery icon and answers it with the one image.
        composeRule.onNodeWithContentDescription("Gallery").performClick()
        pickFiles(composeRule.activity, uri)
    }

    @Test
    fun startScreenShowsItsControls() {
        // The screens draw their own top bars: the window has no action bar above them
        assertNull(composeRule.activity.actionBar)
        composeRule.onNodeWithContentDescription("Gallery").assertIsDisplayed()
        composeRule.onNodeWithContentDescription("Settings").assertIsDisplayed()
        composeRule.onNodeWithText("AI Scan").assertIsDisplayed()
        // A fresh run has no history, so the list shows its empty state.
        composeRule.onNodeWithText("View Previous Extracts").performClick()
        composeRule.onNodeWithText("No history yet").assertIsDisplayed()
    }

    @Test
    fun aGalleryImageShowsItsBarcodesQuickActionsAndText() {
        // Black, anti-aliased 48 px text keeps the drawn words legible.
        val paint = Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true }
        // Two QR codes side by side, 120 pixels apart: each has its row
        val uri = pngUri("mixed", 900, 760) { canvas ->
            canvas.drawText("Visit example.com today", 40f, 100f, paint)
            canvas.drawText("Call 555-123-4567 now", 40f, 180f, paint)
            drawQr(canvas, "https://qr.example/page", 300f)
            drawQr(canvas, "WIFI:T:WPA;S:HomeNet;P:secret99;;", 300f, 480f)
        }
        pickFromGallery(uri)
        composeRule.waitForText("Barcodes Detected")
        // The vertical-range key picks the screen's vertical list from among the scrollable nodes.
        val list = composeRule.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        // The Wi-Fi code's network name brings its Connect to WiFi action into view.
        list.performScrollToNode(hasText("HomeNet"))
        composeRule.onNodeWithText("Connect to WiFi").assertIsDisplayed()
        // Scrolling to a Call label brings the Quick Actions section into view.
        list.performScrollToNode(hasText("Call"))
        composeRule.onNodeWithText("Quick Actions").assertIsDisplayed()

        list.performScrollToNode(hasText("https://qr.example/page"))
        // Tapping the link row must start a view intent for that link.
        composeRule.onNodeWithText("https://qr.example/page").performSemanticsAction(SemanticsActions.OnClick)
        val started = shadowOf(composeRule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://qr.example/page"), started.action to started.data)

        list.performScrollToNode(hasText("Copy All Text"))
        composeRule.onNodeWithText("Copy All Text").performClick()
        // Copy All Text puts a clip labelled Extracted Text on the clipboard. Its text must match
        // a node on screen, so the copy is exactly the text shown.
        val clip = composeRule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("Extracted Text", clip.description.label)
        composeRule.onNodeWithText(clip.getItemAt(0).text.toString()).assertIsDisplayed()
    }

    @Test
    fun aBlankImageShowsTheEmptyStateAndBackResetsTheScan() {
        pickFromGallery(pngUri("blank-pick"))
        // An image with nothing to read ends in the empty state.
        composeRule.waitForText("No text found")
        composeRule.onNodeWithContentDescription("Back").performClick()
        composeRule.onNodeWithText("AI Scan").assertIsDisplayed()
        // A picker closed with no image stays on the start screen
        composeRule.onNodeWithContentDescription("Gallery").performClick()
        pickFiles(composeRule.activity)
        composeRule.onNodeWithText("AI Scan").assertIsDisplayed()
    }

    @Test
    fun aUssdCodeIsDialledWhole() {
        // In a URI, a '#' starts a fragment. If it were not encoded, the number would end at
        // "*123" and the hash would move to the fragment; both checks rule that out.
        ActionHandler.perform(composeRule.activity, CallPhone("*123#"))
        val dialled = shadowOf(composeRule.activity).nextStartedActivity.data!!
        assertEquals("*123#", dialled.schemeSpecificPart)
        assertNull(dialled.fragment)
    }

    @Test
    fun aRefusedCameraPermissionShowsTheSnackbar() {
        // The request the start screen made, answered as a person who refuses it
        composeRule.waitForIdle()
        // The permission request is recorded as an activity started for a result, carrying the
        // requested permissions as an extra.
        val request = shadowOf(composeRule.activity).nextStartedActivityForResult
        val permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        assertEquals(listOf(Manifest.permission.CAMERA), permissions.toList())
        // Answering through the activity's callback with one denial per permission drives the
        // denied path.
        composeRule.activity.onRequestPermissionsResult(request.requestCode, permissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        composeRule.onNodeWithText("Camera permission denied").assertIsDisplayed()
        // Without the permission, the capture control is not shown.
        composeRule.onNodeWithText("Capture").assertDoesNotExist()
    }

    @Test
    fun anImagePickedForBarcodesFillsTheSheetOrSaysThereIsNone() {
        composeRule.onNodeWithContentDescription("Barcode from image").performClick()
        // The first image has no barcode, and the answer comes as a toast.
        pickFiles(composeRule.activity, pngUri("no-barcode"))
        // Nothing on screen changes meanwhile: the main looper is run until the answer comes
        idleUntil(30_000) { ShadowToast.getTextOfLatestToast() == "No barcode found" }

        composeRule.onNodeWithContentDescription("Barcode from image").performClick()
        pickFiles(composeRule.activity, qrPng("text-barcode", "plain words"))
        // A QR code holding plain words fills the sheet with them, and tapping that row copies the
        // words to the clipboard.
        idleUntil(30_000) { composeRule.onAllNodesWithText("plain words").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNode(hasClickAction() and hasAnyDescendant(hasText("plain words"))).performSemanticsAction(SemanticsActions.OnClick)
        val clipboard = composeRule.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("plain words", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}

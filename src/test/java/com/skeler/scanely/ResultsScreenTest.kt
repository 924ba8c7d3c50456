/*
 * Drives the results screen through MainActivity's UI. Picked files are read into text, with an
 * image preview or a PDF page preview. The AI path joins several files, translates the result and
 * enforces the request limit. The AI button is matched by its label or by its countdown, so the
 * same helper works while the cooldown runs.
 */
package com.skeler.scanely

import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class ResultsScreenTest {
    // The first rule keeps Android's main dispatcher, so the cooldown's delays wait for the clock
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun openFile(uri: Uri) {
        composeRule.onNodeWithText("Open File").performClick()
        pickFiles(composeRule.activity, uri)
    }

    private fun aiExtract(vararg uris: Uri) {
        // Robolectric's network is not validated: the device goes online as its callback is told
        val connectivity = shadowOf(composeRule.activity.getSystemService(ConnectivityManager::class.java))
        // Every registered network callback is told of a new network, so the app sees the device
        // online before the AI request.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(7)) }
        // Its label is "AI Scan", or the seconds left while the cooldown runs
        composeRule.onNode(SemanticsMatcher("AI button") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "AI Scan" || it.text.all(Char::isDigit) }
        }).performClick()
        // Chooses the image-text mode before the picker is answered with the files.
        composeRule.onNodeWithText("Text from images").performClick()
        pickFiles(composeRule.activity, *uris)
    }

    private fun back() = composeRule.onNodeWithContentDescription("Back").performClick()

    @Test
    fun anImageAndAPdfShowTheirTextAndThePdfItsPreview() {
        openFile(textPng("results-image", "Quick brown fox"))
        // Reading finishes asynchronously; waiting for the text keeps the following checks from
        // racing it.
        composeRule.waitForText("Quick brown fox")
        composeRule.onNodeWithContentDescription("Scanned image").assertIsDisplayed()
        back()

        openFile(pdfUri("results-pdf", "First page words", "Second page words"))
        // A PDF's pages are joined under page headers, so the second header shows that both pages
        // were read. The preview is labelled by page number.
        composeRule.waitForText("--- Page 2 ---")
        composeRule.onNodeWithText("Second page words", substring = true).assertExists()
        composeRule.onNodeWithContentDescription("PDF page 1").assertIsDisplayed()
    }

    @Test
    fun aiExtractionTranslationAndTheRequestLimit() {
        aiExtract(textPng("ai-screen-one", "Alpha first file"), textPng("ai-screen-two", "Bravo second file"))
        // The header between the files appears once both files are joined.
        composeRule.waitForText("--- File 2 ---")
        composeRule.onNodeWithText("Alpha first file", substring = true).assertExists()
        composeRule.onNodeWithText("Bravo second file", substring = true).assertExists()

        // The translation is the second request: it starts the cooldown and raises the dialog
        composeRule.onNodeWithText("Translate: Original").performClick()
        composeRule.onNodeWithText("French").performClick()
        composeRule.waitForText("Translate: French")
        // The limit dialog shows right after this second request, while its translation is already
        // displayed.
        composeRule.onNodeWithText("AI limit reached").assertIsDisplayed()
        composeRule.onNodeWithText("Dismiss").performClick()
        // The language row scrolls sideways on a narrow screen: each label keeps to one line
        val layouts = mutableListOf<TextLayoutResult>()
        composeRule.onNodeWithText("Original", useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        // Exactly one layout must be reported for the label, and that layout must have a single
        // line.
        assertEquals(1, layouts.single().lineCount)
        composeRule.onNodeWithText("Original").performClick()
        // Choosing Original returns the label, and the text, to the untranslated state.
        composeRule.onNodeWithText("Translate: Original").assertIsDisplayed()
        back()

        // A third request is refused: the dialog shows again and nothing navigates
        aiExtract(textPng("ai-screen-three", "Charlie third file"))
        // The request is refused before any navigation, so the start screen stays underneath the
        // dialog.
        composeRule.onNodeWithText("AI limit reached").assertIsDisplayed()
        composeRule.onNodeWithText("Dismiss").performClick()
        composeRule.onNodeWithText("AI limit reached").assertDoesNotExist()
        composeRule.onNodeWithText("View Previous Extracts").assertIsDisplayed()
    }
}

/*
 * Checks the history screen through MainActivity. Entries saved through the Koin-provided history
 * manager appear in the list, clearing asks for confirmation, and tapping an entry puts its text
 * back as the scan result. Every test starts on the history screen, opened in the @Before step.
 */
package com.skeler.scanely

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import history.HistoryManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import scan2.ScanStateHolder

@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Before
    fun openHistory() {
        composeRule.onNodeWithText("View Previous Extracts").performClick()
    }

    // The extended button's label is not merged into the button's own node
    private fun clearHistoryButton() =
        composeRule.onNode(hasClickAction() and hasAnyDescendant(hasText("Clear history")), useUnmergedTree = true)

    @Test
    fun recordedEntryIsListedAndClearedOnlyWhenConfirmed() {
        val manager = GlobalContext.get().get<HistoryManager>()
        // Saving on the UI thread once it is idle lets the list recompose with the new entry
        // before the assertion.
        composeRule.runOnIdle { manager.saveEntry("hello world", "content://doc/1") }
        composeRule.onNodeWithText("hello world").assertIsDisplayed()

        // Cancel must leave the entry in place; only Clear empties both the screen and the
        // manager's entries.
        clearHistoryButton().performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("Cancel").performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("hello world").assertIsDisplayed()

        clearHistoryButton().performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("Clear").performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("No history yet").assertIsDisplayed()
        assertEquals(emptyList<Any>(), manager.entries.value)
    }

    @Test
    fun tappingAnEntryPutsItsTextBackAsTheResult() {
        val manager = GlobalContext.get().get<HistoryManager>()
        composeRule.runOnIdle { manager.saveEntry("from history", "content://doc/2") }
        composeRule.onNodeWithText("from history").performClick()
        composeRule.runOnIdle {
            // The entry's text must become the shared scan state's result, read on the UI thread
            // once it is idle.
            assertEquals("from history", GlobalContext.get().get<ScanStateHolder>().uiState.value.resultText)
        }
        // Back on the start screen, which shows it
        composeRule.onNodeWithText("from history").assertIsDisplayed()
        // Seeing AI Scan alongside the text confirms that the start screen is showing.
        composeRule.onNodeWithText("AI Scan").assertIsDisplayed()
    }
}

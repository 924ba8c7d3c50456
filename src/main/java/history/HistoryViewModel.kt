/*
 * Exposes the shared HistoryManager's entries and clearing, so the history outlives this view
 * model.
 */
package history

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import model.HistoryEntry

class HistoryViewModel(private val historyManager: HistoryManager) : ViewModel() {
    val history: StateFlow<List<HistoryEntry>> = historyManager.entries

    fun clearHistory() = historyManager.clear()
}

/*
 * Keeps the history list in a MutableStateFlow and mirrors it as a JSON array string under one
 * shared-preferences key. load reads the list once during construction. store writes the
 * preferences first and then publishes the new list. Both writers are synchronized, so two saves
 * can't read the same old list and lose an entry.
 */
package history

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.HistoryEntry
import org.json.JSONArray
import org.json.JSONObject

/** The history of extracted texts, newest first, kept in the app's shared preferences. */
class HistoryManager(context: Context) {
    private val prefs = context.getSharedPreferences("history", Context.MODE_PRIVATE)
    /**
     * load runs while the object is being built, so prefs must be declared above this line.
     */
    private val entriesState = MutableStateFlow(load())
    val entries: StateFlow<List<HistoryEntry>> = entriesState.asStateFlow()

    @Synchronized
    fun saveEntry(text: String, uri: String) = store(listOf(HistoryEntry(text, uri)) + entriesState.value)

    @Synchronized
    fun clear() = store(emptyList())

    private fun load(): List<HistoryEntry> {
        // A missing key reads as "[]", which gives an empty list. Each item needs both "query" and
        // "uri", or getString throws.
        val array = JSONArray(prefs.getString(KEY, "[]"))
        return List(array.length()) { i ->
            val item = array.getJSONObject(i)
            HistoryEntry(item.getString("query"), item.getString("uri"))
        }
    }

    private fun store(list: List<HistoryEntry>) {
        val array = JSONArray()
        list.forEach { array.put(JSONObject().put("query", it.query).put("uri", it.sourceUri)) }
        // commit writes synchronously on the calling thread. Observers see the new list only after
        // the write.
        prefs.edit().putString(KEY, array.toString()).commit()
        entriesState.value = list
    }

    private companion object {
        const val KEY = "entries"
    }
}

package model

/** One saved text, with the uri of the file that it came from. */
data class HistoryEntry(val query: String, val sourceUri: String)

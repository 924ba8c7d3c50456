/*
 * Checks that HistoryManager persists entries: a fresh instance on the same context reads back two
 * saves newest first, each with its source uri, and a clear leaves later instances empty.
 */
package history

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryManagerTest {
    @After
    fun tearDown() {
        // Resets Koin's global context, which outlives a single test in this JVM.
        stopKoin()
    }

    @Test
    fun entriesSurviveARestartNewestFirstAndClearIsPersisted() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val first = HistoryManager(context)
        // A query with a newline checks that multi-line text survives storage.
        first.saveEntry("first\nline two", "content://a")
        first.saveEntry("second", "content://b")

        val restarted = HistoryManager(context)
        assertEquals(listOf("second", "first\nline two"), restarted.entries.value.map { it.query })
        assertEquals("content://a", restarted.entries.value[1].sourceUri)

        restarted.clear()
        assertEquals(emptyList<Any>(), HistoryManager(context).entries.value)
    }
}

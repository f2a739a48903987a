/*
 * Checks how HomeResultAdapter.updateList reports changes to a registered RecyclerView observer.
 * The observer records each changed, inserted and removed range as text, and the test compares
 * that record after two updates of the same two-row adapter.
 */
package me.mystream.project.ui.home

import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.core.hosts.HomePageDataResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's rows are updated through HomeResultChildDiffCallback: matched by title, the last one always rebound. */
@RunWith(RobolectricTestRunner::class)
class HomeRowsTest {
    @Test
    fun rowsAreMatchedByTitleAndTheLastIsAlwaysRebound() {
        val a = HomePageDataResponse("Sedang Tayang", "u1", emptyList())
        val b = HomePageDataResponse("Selesai Tayang", "u2", emptyList())
        val adapter = HomeResultAdapter(mutableListOf(a, b)) { }
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "changed $positionStart+$itemCount" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "removed $positionStart" }
        })
        // Giving back the same two rows causes no insert or remove, and only position 1, the last
        // row, is reported, one item wide.
        adapter.updateList(listOf(a, b))
        assertEquals(listOf("changed 1+1"), events)

        events.clear()
        // A row of the same title with other cards is the same item, changed in place.
        adapter.updateList(listOf(HomePageDataResponse("Sedang Tayang", "u3", emptyList()), b))
        // The two changes arrive as one range that starts at 0 and is two wide, so the first row's
        // content change and the last row's rebind are merged into one event. Nothing is inserted
        // or removed.
        assertEquals(listOf("changed 0+2"), events)
        assertEquals(2, adapter.itemCount)
    }
}

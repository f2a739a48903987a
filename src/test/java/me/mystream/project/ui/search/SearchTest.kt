/*
 * Drives the search tab through a ResultsPage against StubServer. SearchPage types a query into
 * the SearchView, waits until the results grid holds a new SearchAdapter, and then reads that
 * adapter's cards. Each test starts the server and empties the search history first. One test
 * takes a service out of StubServer.services and puts it back whatever the outcome.
 */
package me.mystream.project.ui.search

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import me.mystream.project.HomeDataResponse
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.ui.results.ResultsPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.VunimeApi

/** Search (the tab): every host asked at once, the titles by source, the history kept as chips. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun startServer() {
        StubServer.start()
        // The assertions below expect a history holding only what the test itself added.
        UserData.clearSearchHistory()
    }

    private class SearchPage {
        val page = ResultsPage(Bundle(), R.id.navigation_search)
        /**
         * These are getters, so each read finds the fragment and adapter shown now, not those at
         * construction; as? gives null while the grid has no SearchAdapter.
         */
        val view get() = page.current!!.requireView()
        val results get() = (view.findViewById<RecyclerView>(R.id.search_autofit_results).adapter as? SearchAdapter)

        /** Submits the query and waits for the titles found. */
        fun search(query: String): List<HomeDataResponse> {
            view.findViewById<SearchView>(R.id.main_search).setQuery(query, true)
            // This is the adapter before submitting. Waiting for a different instance, not just a
            // non-null one, keeps the second search from returning the first search's cards.
            val adapter = results
            assertTrue(page.waitFor { results != null && results !== adapter })
            return cards()
        }

        fun cards(): List<HomeDataResponse> = results!!.cardList
    }

    @Test
    fun twoSearchesGiveTitlesBySourceAndKeepTheirChips() {
        val search = SearchPage()
        val found = search.search("kapal bintang")
        assertEquals(setOf("Otakudesu", "Kuramanime", "Samehadaku", "Oploverz"), found.map { it.source }.toSet())
        assertTrue(found.all { it.name == "Kapal Bintang" })
        search.search("hutan")
        // Newest first: the second query comes ahead of the first.
        assertEquals(listOf("hutan", "kapal bintang"), UserData.getAllSearchHistory())
        val chips = search.view.findViewById<ChipGroup>(R.id.search_history)
        assertEquals(2, chips.childCount)

        // A found title's card opens its results page.
        val grid = search.view.findViewById<RecyclerView>(R.id.search_autofit_results)
        assertTrue(search.page.waitFor { grid.childCount > 0 })
        grid.getChildAt(0).findViewById<android.view.View>(R.id.background_card).performClick()
        // Card 0 belongs to the last search, so its results page shows that search's title.
        assertTrue(search.page.waitFor { search.page.fragment?.resultTitle?.text == "Hutan Sunyi" })
    }

    @Test
    fun aFailingHostStillEndsTheSearch() {
        // With this service gone the search must still finish, since search only returns once a
        // new adapter is set.
        StubServer.services.remove(VunimeApi)
        try {
            val found = SearchPage().search("langit senja")
            assertEquals(5, found.size)
            assertTrue(found.none { it.source == "Vunime" })
        } finally {
            // Put back even on failure, as the tests that follow read the same
            // StubServer.services.
            StubServer.services.add(VunimeApi)
        }
    }

    @Test
    fun searchHistoryIgnoresEmptyMovesRepeatsToTheFrontAndKeepsTen() {
        UserData.addSearchHistory("")
        assertTrue(UserData.getAllSearchHistory().isEmpty())
        (1..11).forEach { UserData.addSearchHistory("q$it") }
        // Eleven queries for ten places push q1 out. Adding q5 again moves it to the front instead
        // of adding a second entry, so q11 and q10 follow it.
        UserData.addSearchHistory("q5")
        val history = UserData.getAllSearchHistory()
        assertEquals(10, history.size)
        assertEquals(listOf("q5", "q11", "q10"), history.take(3))
        assertTrue("q1" !in history)
    }
}

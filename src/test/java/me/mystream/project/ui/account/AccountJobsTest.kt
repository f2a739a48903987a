package me.mystream.project.ui.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.sync.SentRequests
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.sync.signInToAniList
import me.mystream.project.ui.results.ResultsPage
import me.mystream.project.utils.AppUtils.intentHostFromUrl
import me.mystream.project.utils.data.UserHistoryState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Bundle

/** The Account tab and the pages it opens, on the app's navigation graph, with stored data. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Before
    fun start() {
        SentRequests.start()
    }

    private fun url(query: String) = runBlocking { Otakudesu.search(query)!!.single().url }

    private fun card(name: String, query: String, date: Long) =
        HomeDataResponse(name = name, url = url(query), bookmarkedDate = date)

    private fun subscribe(name: String, query: String, date: Long) =
        card(name, query, date).also { UserData.setSubscribeData(it.url.intentHostFromUrl(), it) }

    private fun favourite(name: String, query: String, date: Long) =
        card(name, query, date).also { UserData.setFavoritesData(it.url.intentHostFromUrl().hashCode(), it) }

    private fun watched(name: String, query: String, date: Long, episode: Int): UserHistoryState {
        val url = url(query)
        val state = UserHistoryState(
            url.intentHostFromUrl().hashCode(), PlayerDataResponse(name, url, 1) to
                PlayerEpisode(name, null, null, episode, 1, "$url/$episode", 0, episode - 1, 0, 0, null, null, null, 1, 0, null, 0, null),
            name, url.intentHostFromUrl(), episode, null, date, 60_000, 1_440_000, null, null, null, emptyList()
        )
        UserData.setWatchHistory(state.id, state)
        return state
    }

    private fun open(destination: Int) = ResultsPage(Bundle(), destination)

    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun theHubShowsItsSectionsAndLinksToTheirPages() {
        val day = 24 * 3600_000L
        val now = System.currentTimeMillis()
        subscribe("Langit Senja", "langit", now - day)
        subscribe("Kapal Bintang", "kapal", now)
        favourite("Hutan Sunyi", "hutan", now)
        favourite("Bulan Merah", "bulan", now - day)
        watched("Jejak Angin", "jejak", now, 3)
        watched("Langit Senja", "langit", now - day, 5)
        assertTrue(runBlocking { signInToAniList() && AniListApi().toggleLike(1102, true) })

        val page = open(R.id.navigation_account)
        val view = page.current!!.requireView()
        val favourites = view.findViewById<RecyclerView>(R.id.home_favorites_child_recyclerview)
        assertTrue(page.waitFor { favourites.count() == 3 })
        assertEquals(2, view.findViewById<RecyclerView>(R.id.home_subscribed_child_recyclerview).count())
        assertEquals(2, view.findViewById<RecyclerView>(R.id.home_history_child_recyclerview).count())
        assertEquals(View.GONE, view.findViewById<View>(R.id.empty_subscribed).visibility)

        for ((more, destination) in listOf(
            R.id.home_subscribed_child_more_info to R.id.navigation_library,
            R.id.home_history_child_more_info to R.id.navigation_history,
            R.id.home_favorites_child_more_info to R.id.navigation_favorites,
            R.id.settings_profile_pic to R.id.navigation_my_activity,
        )) {
            page.current!!.requireView().findViewById<View>(more).performClick()
            page.idle()
            assertEquals(destination, page.navController.currentDestination?.id)
            page.navController.popBackStack()
            page.idle()
        }
    }
}

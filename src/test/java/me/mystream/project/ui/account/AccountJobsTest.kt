/*
 * Robolectric tests of the Account tab and the pages it links to, run over stored user data.
 * Helpers take a real search result for a query to get a title URL, then store subscriptions,
 * favourites and watch history under the keys UserData uses. Some tests also sign in to AniList
 * and like a title there. Pages open through ResultsPage on a navigation destination, or in the
 * first test through MainActivity's bottom bar. Because sections fill from background loads, tests
 * poll while idling the main looper. The tests cover section counts and links, deletion by long
 * press and confirmation, library search, and the activity page's bars, chart and badge.
 */
package me.mystream.project.ui.account

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import me.mystream.project.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.viewpager2.widget.ViewPager2
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.views.cartesian.CartesianChartView
import java.util.Calendar
import me.mystream.project.core.cache.CacheActivity
import me.mystream.project.ui.results.ResultsFragmentEvent
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import me.mystream.project.HomeDataResponse
import me.mystream.project.OpenedActivities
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Account tab and the pages it opens, on the app's navigation graph, with stored data. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun start() {
        SentRequests.start()
    }

    // As UserData keeps it: a trailing slash dropped (the keys are computed from the same form).
    private fun url(query: String) = runBlocking { Otakudesu.search(query)!!.single().url.removeSuffix("/") }

    /**
     * The card the helpers store; only name, URL and bookmarkedDate are set.
     */
    private fun card(name: String, query: String, date: Long) =
        HomeDataResponse(name = name, url = url(query), bookmarkedDate = date)

    private fun subscribe(name: String, query: String, date: Long) =
        card(name, query, date).also { UserData.setSubscribeData(it.url.intentHostFromUrl(), it) }

    /**
     * Subscriptions are keyed by the intentHostFromUrl value itself, favourites by its hashCode.
     */
    private fun favourite(name: String, query: String, date: Long) =
        card(name, query, date).also { UserData.setFavoritesData(it.url.intentHostFromUrl().hashCode(), it) }

    private fun watched(name: String, query: String, date: Long, episode: Int): UserHistoryState {
        val url = url(query)
        // The id is the same hashCode that favourites use; the record stops at 60_000 of 1_440_000
        // and carries the given date.
        val state = UserHistoryState(
            url.intentHostFromUrl().hashCode(), PlayerDataResponse(name, url, 1) to
                PlayerEpisode(name, null, null, episode, 1, "$url/$episode", 0, episode - 1, 0, 0, null, null, null, 1, 0, null, 0, null),
            name, url.intentHostFromUrl(), episode, null, date, 60_000, 1_440_000, null, null, null, emptyList()
        )
        // Stored under state.id, the key a deletion by that id removes.
        UserData.setWatchHistory(state.id, state)
        return state
    }

    private fun open(destination: Int) = ResultsPage(Bundle(), destination)

    /**
     * An unset adapter counts as 0, so waits can poll before a section has loaded.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun theHubShowsItsSectionsAndLinksToTheirPages() {
        // One day in milliseconds.
        val day = 24 * 3600_000L
        val now = System.currentTimeMillis()
        subscribe("Langit Senja", "langit", now - day)
        subscribe("Kapal Bintang", "kapal", now)
        favourite("Hutan Sunyi", "hutan", now)
        favourite("Bulan Merah", "bulan", now - day)
        watched("Jejak Angin", "jejak", now, 3)
        // This title is both subscribed and watched; the history section still shows one entry per
        // watched title, 2 in all.
        watched("Langit Senja", "langit", now - day, 5)
        // The AniList like of 1102 adds a third favourite beside the two local ones.
        assertTrue(runBlocking { signInToAniList() && AniListApi().toggleLike(1102, true) })

        // The Account tab of MainActivity's main layout (behind the checkPass wall).
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The host, controller and current fragment are looked up on each access, so they follow
        // navigation.
        val page = object {
            val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController get() = host.navController
            val current get() = host.childFragmentManager.primaryNavigationFragment
            fun idle() = shadowOf(Looper.getMainLooper()).idle()
            // Polls up to 400 times, 25 ms apart, for about ten seconds, idling the main looper
            // before each check.
            fun waitFor(done: () -> Boolean) = (1..400).any { idle(); done().also { if (!it) Thread.sleep(25) } }
        }
        page.idle()
        // Idling on both sides lets setup's work finish before the layout is shown, and lets the
        // layout's work finish before the tab is chosen.
        main.showMainLayout()
        page.idle()
        // Selecting the item makes the bottom bar navigate to the Account destination.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
        page.idle()
        assertTrue(page.current is AccountFragment)
        val view = page.current!!.requireView()
        val favourites = view.findViewById<RecyclerView>(R.id.home_favorites_child_recyclerview)
        // The other sections are asserted without waiting once favourites have filled.
        assertTrue(page.waitFor { favourites.count() == 3 })
        assertEquals(2, view.findViewById<RecyclerView>(R.id.home_subscribed_child_recyclerview).count())
        assertEquals(2, view.findViewById<RecyclerView>(R.id.home_history_child_recyclerview).count())
        // With two subscriptions stored, the empty placeholder is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.empty_subscribed).visibility)

        // Each view must navigate to its page; popping back returns to the Account tab, whose view
        // is looked up again for the next click.
        for ((more, destination) in listOf(
            // Favourites first: their link is set once their background load has filled the section.
            R.id.home_favorites_child_more_info to R.id.navigation_favorites,
            R.id.home_subscribed_child_more_info to R.id.navigation_library,
            R.id.home_history_child_more_info to R.id.navigation_history,
            R.id.settings_profile_pic to R.id.navigation_my_activity,
        )) {
            page.current!!.requireView().findViewById<View>(more).performClick()
            page.idle()
            assertEquals(destination, page.navController.currentDestination?.id)
            page.navController.popBackStack()
            page.idle()
        }
    }

    private fun RecyclerView.card(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Clicks a button of the newest dialog, the positive one by default, then idles so the
     * deletion's work runs.
     */
    private fun confirm(button: Int = DialogInterface.BUTTON_POSITIVE, page: ResultsPage) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        page.idle()
    }

    @Test
    fun historyGroupsByDayAndALongPressDeletesAnEntry() {
        val now = System.currentTimeMillis()
        watched("Jejak Angin", "jejak", now, 3)
        // An entry without its id is stored and deleted under its uri's key.
        val old = watched("Langit Senja", "langit", now - 24 * 3600_000L, 5).copy(id = 0)
        // Saved again under the uri's key; after the deletion below, neither key holds a record
        // for this title.
        UserData.setWatchHistory(old.uri.intentHostFromUrl().hashCode(), old)

        val page = open(R.id.navigation_history)
        val collection = page.current!!.requireView().findViewById<LinearLayout>(R.id.history_collection)
        // Two entries one day apart fill six child views with two distinct titles.
        assertTrue(page.waitFor { collection.childCount == 6 })
        val titles = (0 until collection.childCount).mapNotNull { collection.getChildAt(it).findViewById<TextView>(R.id.history_title)?.text }
        assertEquals(2, titles.distinct().size)

        // Child 4 belongs to the older entry, and confirming its deletion leaves 3 views.
        collection.getChildAt(4).performLongClick()
        confirm(page = page)
        assertTrue(page.waitFor { collection.childCount == 3 })
        assertEquals(listOf("Jejak Angin"), UserData.getAllWatchHistory().map { it.name })
    }

    @Test
    fun favouritesRemovesALocalOneAndAnAniListOneOnAniList() {
        favourite("Hutan Sunyi", "hutan", System.currentTimeMillis())
        assertTrue(runBlocking { signInToAniList() && AniListApi().toggleLike(1102, true) })

        val page = open(R.id.navigation_favorites)
        val list = page.current!!.requireView().findViewById<RecyclerView>(R.id.result_collection)
        // Waits until the second card is bound, since the long presses below need bound views.
        assertTrue(page.waitFor { list.count() == 2 && list.findViewHolderForAdapterPosition(1) != null })

        // Card 0 is the local favourite, and confirming removes it from UserData.
        list.card(0).findViewById<View>(R.id.background_card).performLongClick()
        confirm(page = page)
        assertTrue(page.waitFor { list.count() == 1 && list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.imageText)?.text != "Hutan Sunyi" })
        assertTrue(UserData.getAllFavorites().isEmpty())

        // The remaining card is the AniList like; deleting it unlikes the title there, drops the
        // adapter and shows the empty text.
        list.card(0).findViewById<View>(R.id.background_card).performLongClick()
        confirm(page = page)
        assertTrue(page.waitFor { list.adapter == null })
        assertTrue(runBlocking { AniListApi().getAniListFavoriteShows() }.isEmpty())
        assertEquals(View.VISIBLE, page.current!!.requireView().findViewById<View>(R.id.result_text).visibility)
    }

    @Test
    fun theLibrarySearchesItsSubscriptionsAndOpensOne() {
        subscribe("Langit Senja", "langit", 1)
        subscribe("Kapal Bintang", "kapal", 2)
        val page = open(R.id.navigation_library)
        val view = page.current!!.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.viewpager)
        // The pager's first page is a RecyclerView whose item 0 is itself the list of cards.
        fun cards() = ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView)
        assertTrue(page.waitFor { cards()?.count() == 2 })

        // The query filters without being submitted, leaving one card for "kapal".
        view.findViewById<SearchView>(R.id.main_search).setQuery("kapal", false)
        assertTrue(page.waitFor { cards()?.count() == 1 })
        page.waitFor { cards()!!.findViewHolderForAdapterPosition(0) != null }
        cards()!!.card(0).findViewById<View>(R.id.background_card).performClick()
        page.idle()
        assertEquals(R.id.navigation_results, page.navController.currentDestination?.id)
        // The results page receives the subscription's URL in its arguments under URL_BUNDLE.
        assertEquals(url("kapal"), page.navController.currentBackStackEntry?.arguments?.getString(ResultsFragmentEvent.URL_BUNDLE))
    }

    @Test
    fun myActivityShowsAColumnADayTodaysBarsAndTheBadge() {
        val storage = CacheActivity.WeeklyDataStorage()
        val day = Calendar.getInstance()
        // Drama gets 600 two days ago and 1200 one day ago.
        day.add(Calendar.DAY_OF_YEAR, -2)
        storage.addData(day.time, mapOf("Drama" to 600L))
        day.add(Calendar.DAY_OF_YEAR, 1)
        storage.addData(day.time, mapOf("Drama" to 1200L))
        // An unlisted genre counts in the day's time but gets no bar.
        storage.addData(Calendar.getInstance().time, mapOf("Action" to 2400L, "Drama" to 300L, "Unlisted" to 900L))

        val page = open(R.id.navigation_my_activity)
        val view = page.current!!.requireView()
        // Today's Action and Drama each give a bar and a list row.
        assertEquals(2, view.findViewById<LinearLayout>(R.id.colorBar).childCount)
        assertEquals(2, view.findViewById<LinearLayout>(R.id.activity_list).childCount)
        // Today's total, 2400 + 300 + 900 = 3600, gives the one-hour text.
        assertEquals("1 jam", view.findViewById<TextView>(R.id.time_watch).text.toString())
        // Action holds the most time, 2400, against Drama's 600 + 1200 + 300 = 2100.
        assertEquals("Si Penggemar Aksi", view.findViewById<TextView>(R.id.settings_profile_uid).text)
        val chart = view.findViewById<CartesianChartView>(R.id.weekly_chart)
        assertTrue(page.waitFor { chart.model != null })
        val columns = chart.model!!.models.single() as ColumnCartesianLayerModel
        // One column a day: 600, 1200 and 3600, each divided by 60, give 10, 20 and 60.
        assertEquals(listOf(10.0, 20.0, 60.0), columns.series.single().map { it.y })

        // Back from a page opened over it, its new view is filled again.
        page.navController.navigate(R.id.navigation_history)
        page.idle()
        page.navController.popBackStack()
        page.idle()
        assertEquals(2, page.current!!.requireView().findViewById<LinearLayout>(R.id.colorBar).childCount)
    }
}

/*
 * Robolectric tests that pin down how UserData stores subscriptions, favourites and watch history,
 * how the weekly activity store keeps and sums days, and what the activity, account and favourites
 * pages show from that data. Each test first writes through UserData,
 * CacheActivity.WeeklyDataStorage or PlayerViewModel. It then reads the same store back, or opens
 * a page with ResultsPage or MainScreen and checks its views. The stores are shared state, so
 * every expectation depends on what the same test wrote before it.
 */
package me.mystream.project.ui.account

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.BaseAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.views.cartesian.CartesianChartView
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import me.mystream.project.HomeDataResponse
import me.mystream.project.MainScreen
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.cache.CacheActivity
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.features.player.PlayerViewModel
import me.mystream.project.sync.SentRequests
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.sync.signInToAniList
import me.mystream.project.ui.results.ResultsPage
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.data.UserHistoryState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the account pages rest on: what UserData and the week's activity store give back. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    /**
     * Applied as a JUnit rule, so it wraps every test in the class.
     */
    @get:Rule
    val opened = OpenedActivities()

    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private val day = 24 * 3600_000L

    /**
     * Only the id and the playback position change between calls; every other field of the entry
     * is fixed.
     */
    private fun history(id: Int, position: Long) = UserHistoryState(
        id, null to null, "Jejak Angin", "otakudesu://anime/jejak-angin", 1, null, 0, position, 1_000, null, null, null, emptyList()
    )

    @Test
    fun aPastAiringTimeInSecondsOrMillisecondsIsClearedAndWrittenBack() {
        // Current time in milliseconds; each airing time below is derived from it either in
        // seconds (now / 1000) or in milliseconds.
        val now = AppUtils.unixTimeMs
        // The bookmarkedDate passed in sets the listing order, so each entry gets a distinct small
        // number.
        fun subscribe(id: String, airingAt: Long, date: Long) =
            UserData.setSubscribeData(id, HomeDataResponse(name = id, url = "${Otakudesu.mainUrl}/anime/$id", airingAt = airingAt, bookmarkedDate = date))
        // A minute ago in seconds, an hour ahead in seconds, and a minute ago in milliseconds,
        // which together cover both units on each side of now.
        subscribe("past-seconds", now / 1000 - 60, 1)
        subscribe("future-seconds", now / 1000 + 3600, 2)
        subscribe("past-ms", now - 60_000, 3)

        // The newest bookmarkedDate comes first: 3, 2, 1.
        assertEquals(listOf("past-ms", "future-seconds", "past-seconds"), UserData.getAllSubscribeData().map { it.name })
        // A past airing time comes back as null in both units, and it is read from the store, not
        // from the object that was passed in.
        assertNull(UserData.getSubscribeData("past-seconds")!!.airingAt)
        assertNull(UserData.getSubscribeData("past-ms")!!.airingAt)
        // A future time is kept unchanged, still in seconds.
        assertEquals(now / 1000 + 3600, UserData.getSubscribeData("future-seconds")!!.airingAt)
    }

    @Test
    fun favouritesTakeTheHostsAddressTheirDateAndComeNewestFirst() {
        // The entry has a bookmarkedDate but no favoriteDate, a poster on another host, and an
        // address with a trailing slash.
        UserData.setFavoritesData(1, HomeDataResponse(name = "a", url = "${Otakudesu.mainUrl}/anime/a/", posterUrl = "https://old.example/img/a.jpg", bookmarkedDate = 5))
        UserData.setFavoritesData(2, HomeDataResponse(name = "b", url = "${Otakudesu.mainUrl}/anime/b", favoriteDate = 10))
        // c has no date and its address is on another host.
        UserData.setFavoritesData(3, HomeDataResponse(name = "c", url = "https://elsewhere.example/c"))

        val favourites = UserData.getAllFavorites()
        // c, which has neither date, is expected ahead of b (10) and a (5).
        assertEquals(listOf("c", "b", "a"), favourites.map { it.name })
        val a = favourites.last()
        // With no favoriteDate, the bookmarkedDate of 5 is taken.
        assertEquals(5L, a.favoriteDate)
        // The poster keeps its path but is moved onto the host's main address.
        assertEquals("${Otakudesu.mainUrl}/img/a.jpg", a.posterUrl)
        // The trailing slash is dropped.
        assertEquals("${Otakudesu.mainUrl}/anime/a", a.url)
    }

    @Test
    fun aNegativePositionIsNotStored() {
        // A position of -1 leaves nothing stored.
        UserData.setWatchHistory(7, history(7, -1))
        assertNull(UserData.getWatchHistory(7))
        // Zero is the lowest position that is kept.
        UserData.setWatchHistory(7, history(7, 0))
        assertEquals(0L, UserData.getWatchHistory(7)!!.position)
    }

    @Test
    fun theWeekReplacesADaysValuesKeepsSevenDaysAndSumsTheHighest() {
        val storage = CacheActivity.WeeklyDataStorage()
        // The first day is seven days back, so seven more days end on today.
        val first = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }
        storage.addData(first.time, mapOf("Action" to 100L))
        // A second write for the same day replaces that day's whole map: Action 100 does not
        // survive and is not added to.
        storage.addData(first.time, mapOf("Action" to 1L, "Drama" to 30L))
        assertEquals(mapOf("Action" to 1L, "Drama" to 30L), storage.getData(first.time))

        // Seven more days are written, each with Action 10, making eight days in all.
        repeat(7) {
            first.add(Calendar.DAY_OF_YEAR, 1)
            storage.addData(first.time, mapOf("Action" to 10L))
        }
        val days = storage.getAllData()!!
        // Only seven days are kept, so the oldest one is dropped.
        assertEquals(7, days.size)
        assertNull(storage.getData(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }.time))
        // Action is summed over the kept days, 7 × 10 = 70, and the dropped day's Action 1 and
        // Drama 30 no longer count.
        assertEquals("Action" to 70L, storage.getHighestData())
    }

    @Test
    fun theTimeWatchedAfterASaveIsAddedToTodaysGenres() {
        val model = PlayerViewModel()
        val data = PlayerDataResponse("Langit Senja", "${Otakudesu.mainUrl}/anime/langit-senja", 1, tags = listOf("Action", "Fantasy")) to null
        // The position is 90,000 ms of a 1,440,000 ms episode.
        model.saveState(data, 90_000, 1_440_000, -1, -1, 1f)
        model.saveState(data, 150_000, 1_440_000, -1, -1, 1f)
        // Each tag is credited 150, which is the 150,000 ms reached by the second save counted in
        // seconds, and it lands on today's entry.
        assertEquals(mapOf("Action" to 150L, "Fantasy" to 150L), CacheActivity.WeeklyDataStorage().getTodayData())
    }

    @Test
    fun myActivityWithoutDataAndWithAnEmptyToday() {
        // With no stored week at all, the page puts this message in the uid field.
        val page = ResultsPage(Bundle(), R.id.navigation_my_activity)
        assertEquals("Belum cukup data", page.current!!.requireView().findViewById<TextView>(R.id.settings_profile_uid).text)

        val storage = CacheActivity.WeeklyDataStorage()
        val yesterday = Date(System.currentTimeMillis() - day)
        // Yesterday and today are stored with empty maps: days exist, but nothing was watched.
        storage.addData(yesterday, emptyMap())
        storage.addData(Date(), emptyMap())
        val view = ResultsPage(Bundle(), R.id.navigation_my_activity).current!!.requireView()
        // Days with no genres total zero minutes, and the colour bar is hidden.
        assertEquals("0 mnt", view.findViewById<TextView>(R.id.time_watch).text.toString())
        assertEquals(View.GONE, view.findViewById<LinearLayout>(R.id.colorBar).visibility)
        assertEquals("Belum cukup data", view.findViewById<TextView>(R.id.settings_profile_uid).text)

        // The bottom axis names column x by the x-th stored day, wrapping around the week.
        val axis = view.findViewById<CartesianChartView>(R.id.weekly_chart).chart!!.bottomAxis as BaseAxis<*>
        // The formatter is private to BaseAxis, so it is reached by reflection.
        val formatter = BaseAxis::class.java.getDeclaredMethod("getValueFormatter").apply { isAccessible = true }
            .invoke(axis) as CartesianValueFormatter
        // The formatter reads only x; the measuring context it is handed goes unread.
        val context = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CartesianMeasuringContext::class.java)) { _, _, _ -> null }
            as CartesianMeasuringContext
        val dayName = SimpleDateFormat("EEEE", Locale.getDefault())
        // With the two days written in order, x = 2 names yesterday and x = 3 names today.
        assertEquals(dayName.format(yesterday), formatter.format(context, 2.0, null))
        assertEquals(dayName.format(Date()), formatter.format(context, 3.0, null))
    }

    @Test
    fun theAccountsEmptyStateShowsOnlyWhenEverySectionIsEmpty() {
        // A new user taps the Account tab: the page shows (its postponed entry ends), empty state and all.
        val screen = MainScreen()
        // The selection is made through the bottom bar, the way a tap would make it.
        screen.activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
        // Waits both for the Account fragment and for its view to reach full alpha.
        assertTrue(screen.waitFor { screen.current is AccountFragment && screen.current!!.requireView().alpha == 1f })
        // With no data, the empty state is shown.
        assertEquals(View.VISIBLE, screen.current!!.requireView().findViewById<View>(R.id.empty_subscribed).visibility)

        // A single history entry, at position 10, is enough data for one section.
        UserData.setWatchHistory(7, history(7, 10))
        val page = ResultsPage(Bundle(), R.id.navigation_account)
        // Waits until the history section has been shown.
        assertTrue(page.waitFor { page.current!!.requireView().findViewById<View>(R.id.home_history_holder).visibility == View.VISIBLE })
        // One non-empty section is enough to hide the empty state.
        assertEquals(View.GONE, page.current!!.requireView().findViewById<View>(R.id.empty_subscribed).visibility)
    }

    @Test
    fun anAniListFavouriteOpensBySearchingItsName() {
        SentRequests.start()
        // Both the sign-in and the like of entry 1102 must succeed before the favourites page can
        // list it.
        assertTrue(runBlocking { signInToAniList() && AniListApi().toggleLike(1102, true) })
        val page = ResultsPage(Bundle(), R.id.navigation_favorites)
        val list = page.current!!.requireView().findViewById<RecyclerView>(R.id.result_collection)
        // Waits until the first row has been bound.
        assertTrue(page.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.background_card).performClick()
        page.idle()
        assertEquals(R.id.navigation_results, page.navController.currentDestination?.id)
        // The results page is opened with the favourite's title as the search name.
        assertEquals("Kapal Bintang", page.navController.currentBackStackEntry?.arguments?.getString("search_name"))
    }
}

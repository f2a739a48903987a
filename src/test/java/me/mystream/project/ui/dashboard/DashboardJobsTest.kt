package me.mystream.project.ui.dashboard

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.runBlocking
import me.mystream.project.HomeDataResponse
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import me.mystream.project.core.airing.Airing
import me.mystream.project.core.cache.CacheAiring
import me.mystream.project.core.cache.CacheCore
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.ui.results.ResultsFragment
import me.mystream.project.ui.results.ResultsPage
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.intentHostFromUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** The Schedule tab's jobs, in MainActivity's main layout. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun start() {
        StubServer.start()
        CacheCore.airingStatus = CacheCore.CacheStatus.NONE
    }

    /** The Schedule tab, opened from Home. */
    private fun open() = ResultsPage(android.os.Bundle(), R.id.navigation_schedule)

    private fun ResultsPage.pager() = current!!.requireView().findViewById<ViewPager>(R.id.viewPager)

    private fun ResultsPage.page(index: Int) = current!!.childFragmentManager.fragments
        .first { if (index == 0) it is FragmentSubscribed else it is FragmentSchedule }

    private fun RecyclerView.rows(): List<String> = (0 until childCount).map {
        getChildAt(it).findViewById<TextView>(R.id.schedule_title).text.toString()
    }

    @Test
    fun theWeekFromTheSiteWithTodayMarkedAndACardOpensTheTitle() {
        val page = open()
        page.pager().currentItem = 1
        val schedule = page.page(1)
        val chips = { schedule.requireView().findViewById<RecyclerView>(R.id.schedule_chip_recycler).adapter as? SubCategoryAdapter }
        assertTrue(page.waitFor { chips() != null })
        assertEquals(listOf("Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"), chips()!!.dataList.map { it.name })
        assertEquals(listOf(Airing.formatDayTimestamp(System.currentTimeMillis())), chips()!!.dataList.filter { it.isToday }.map { it.name })
        val week = schedule.requireView().findViewById<RecyclerView>(R.id.schedule_main_recycler)
        assertTrue(page.waitFor { week.childCount > 0 })
        // Monday's ongoing title, as the stand-in's page lists it.
        val monday = week.getChildAt(0).findViewById<RecyclerView>(R.id.schedule_recycler)
        assertTrue(page.waitFor { monday.childCount == 1 })
        monday.getChildAt(0).findViewById<ViewGroup>(R.id.schedule_grid_item).performClick()
        page.idle()
        assertEquals(R.id.navigation_results, page.navController.currentDestination!!.id)
        assertTrue(page.waitFor { page.fragment?.resultTitle?.text == "Langit Senja" })
    }

    // A screen tall enough for both day rows under the tab's toolbar and above the bottom bar.
    @Test
    @Config(qualifiers = "h800dp")
    fun mySubscriptionsGroupByDaysToTheirNextEpisode() {
        val now = AppUtils.unixTime
        val titles = runBlocking { listOf("langit", "hutan", "bulan").map { Otakudesu.search(it)!!.single() } }
        listOf(now + 3600, now + 3 * 86400 + 3600, now - 2 * 86400).zip(titles).forEach { (airingAt, card) ->
            UserData.setSubscribeData(card.url.intentHostFromUrl(), card.apply { this.airingAt = airingAt; nextAiringEpisode = 5 })
        }
        val page = open()
        val subscribed = page.page(0).requireView()
        val list = subscribed.findViewById<RecyclerView>(R.id.subscribe_recycler)
        assertTrue(page.waitFor { list.childCount == 2 })
        assertEquals(listOf("Hari ini", "3 hari lagi"), list.rows())
        assertEquals(false, subscribed.findViewById<android.view.View>(R.id.empty_subscribed).isShown)
        // The aired one's time was cleared: it is in no group.
        assertEquals(listOf(titles[0].name, titles[1].name), FragmentSubscribed.scheduleAiring.flatMap { it.second }.map { it.name })
    }

    /** Each day's cards in "Langganan saya": a title and its next episode. */
    private fun RecyclerView.cards(): List<List<String>> = (0 until childCount).map { row ->
        val day = getChildAt(row).findViewById<RecyclerView>(R.id.schedule_recycler)
        (0 until day.childCount).map { day.getChildAt(it).let { card ->
            "${card.findViewById<TextView>(R.id.imageText).text} ${card.findViewById<TextView>(R.id.text_episode_number).text}"
        } }
    }

    // Tall enough for both day rows, as above.
    @Test
    @Config(qualifiers = "h800dp")
    fun titlesSubscribedFromTheirPagesShowUnderTheirDaysWithTheirNextEpisode() {
        val page = open()
        // Monday's and Friday's ongoing titles and a finished one, subscribed from their pages.
        val cards = runBlocking { listOf("langit", "hutan", "kapal").map { Otakudesu.search(it)!!.single() } }
        cards.forEach(page::toggleSubscribe)
        val (langit, hutan) = cards
        val list = { page.page(0).requireView().findViewById<RecyclerView>(R.id.subscribe_recycler) }
        // Two days, each with its title and the episode after those out, the sooner first; the finished title is under none.
        val both = listOf(listOf("Langit Senja Episode 13"), listOf("Hutan Sunyi Episode 6"))
        assertTrue(page.waitFor { list().cards().let { it == both || it == both.reversed() } })
        assertEquals(2, list().rows().distinct().size)
        // Unsubscribed from its page, Friday's title leaves the list.
        page.toggleSubscribe(hutan)
        assertTrue(page.waitFor { list().cards() == listOf(listOf("Langit Senja Episode 13")) })
        // Once its time has passed, the page's refresh asks AniList for the next one.
        val id = ResultsFragment.storedId(langit.url)
        UserData.setSubscribeData(id, UserData.getSubscribeData(id)!!.apply { airingAt = AppUtils.unixTime - 60 })
        page.navController.navigate(R.id.navigation_schedule)
        assertTrue(page.waitFor { list().cards() == listOf(listOf("Langit Senja Episode 13")) })
    }

    @Test
    fun noSubscriptionShowsTheEmptyView() {
        val page = open()
        val subscribed = page.page(0).requireView()
        assertTrue(page.waitFor { subscribed.findViewById<android.view.View>(R.id.empty_subscribed).isShown })
        assertEquals(false, subscribed.findViewById<RecyclerView>(R.id.subscribe_recycler).isShown)
    }
}

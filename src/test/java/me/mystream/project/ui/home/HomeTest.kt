package me.mystream.project.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import me.mystream.project.MainScreen
import me.mystream.project.R
import me.mystream.project.core.cache.CacheHome
import me.mystream.project.core.hosts.AnimeSail
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.Otakudesu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration
import me.mystream.project.OpenedActivities
import org.junit.Rule

/** Home, the start tab of MainActivity's main layout (shown behind the checkPass wall), and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun startServer() {
        StubServer.start()
        fillCache()
    }

    companion object {
        /**
         * Home's caches filled, as after an earlier start within their 15 minutes: Home's rows then
         * come whole from the cache. On a cold cache they also come one section at a time from
         * getMainPage, twice (onViewCreated and onResume both fetch) through postValue, which keeps
         * only the last post: what a cold Home shows depends on which fetch ends first.
         */
        fun fillCache() {
            CacheHome.clearData()
            CacheHome.homeCache
            CacheHome.bannerCache
        }
    }

    class Main {
        val screen = MainScreen()
        val host get() = screen.host
        val current get() = screen.current
        val home get() = current as HomeFragment
        fun view(id: Int): View = current!!.requireView().findViewById(id)

        fun idle() = screen.idle()

        fun waitFor(done: () -> Boolean): Boolean = screen.waitFor(done)

        /** Waits for Home's rows and its banner. */
        fun homeLoaded(): Main = apply {
            val rows = view(R.id.home_result_recyclerview) as RecyclerView
            assertTrue(waitFor { rows.childCount >= 2 })
            assertTrue(waitFor { runCatching { home.imageAdapter.itemCount }.getOrDefault(0) > 1 })
        }

        fun names(grid: RecyclerView) = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.imageText).text.toString() }
    }

    @Test
    fun homeShowsTheSectionsAndARotatingBanner() {
        val main = Main().homeLoaded()
        val rows = main.view(R.id.home_result_recyclerview) as RecyclerView
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.home_result_title).text.toString() }
        assertEquals(listOf("Sedang Tayang", "Selesai Tayang"), titles)
        // Nothing watched yet: no resume card.
        assertEquals(View.GONE, main.view(R.id.home_resume_button).visibility)
        // The channel's four tagged posts, newest first, one page each; the pager moves on every 5 seconds.
        val banner = main.home.imageAdapter
        assertEquals(listOf("1 #adventure #action", "8 #action #horror", "24 #sci-fi #drama", "12 #action #fantasy"),
            (0 until banner.itemCount).map { banner.getItem(it)!!.name })
        val pager = main.view(R.id.home_preview_viewpager) as ViewPager2
        val before = pager.currentItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(before + 1, pager.currentItem)
    }

    @Test
    fun animeSailAsMainSourceShowsItsSections() {
        // The main source as Settings stores it for a premium user; the start applies it, as here before Home's cache fills.
        val context = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("preference_main_host_key", AnimeSail.name).commit()
        MainHost.updateUserPreferredHost(context)
        try {
            fillCache()
            val main = Main().homeLoaded()
            val rows = main.view(R.id.home_result_recyclerview) as RecyclerView
            val shown = (0 until rows.childCount).map { rows.getChildAt(it) }.associate { row ->
                row.findViewById<TextView>(R.id.home_result_title).text.toString() to main.names(row.findViewById(R.id.home_result_recycler))
            }
            assertEquals(mapOf("Rilisan Terbaru" to listOf("Langit Senja", "Hutan Sunyi"), "Sudah Tamat" to listOf("Laut Biru Movie")), shown)
        } finally {
            MainHost.mainHost = Otakudesu
        }
    }

    @Test
    fun aSectionTitleOpensItsPagesWhichLoadOnScrollUntilAnEmptyPage() {
        val main = Main().homeLoaded()
        val rows = main.view(R.id.home_result_recyclerview) as RecyclerView
        rows.getChildAt(0).findViewById<View>(R.id.home_result_title).performClick()
        assertTrue(main.waitFor { main.current is HomeCollectionFragment })
        val grid = main.view(R.id.result_collection) as RecyclerView
        // Page 1 comes with Home's row; reaching its end asks for page 2, then page 3 is empty and ends it.
        assertTrue(main.waitFor { grid.childCount > 0 })
        assertTrue(main.waitFor { grid.scrollBy(0, 100); grid.adapter!!.itemCount == 4 })
        assertTrue(main.waitFor { grid.childCount == 4 })
        assertEquals(listOf("Langit Senja", "Hutan Sunyi", "Bulan Merah", "Jejak Angin"), main.names(grid))
    }

    @Test
    fun theGenreCardOpensTheGenresActionPagedThenComedy() {
        val main = Main().homeLoaded()
        main.home.homeGenreButton!!.performClick()
        assertTrue(main.waitFor { main.current is HomeGenreFragment })
        val chips = main.view(R.id.genre_recycler_view) as RecyclerView
        val grid = main.view(R.id.result_collection) as RecyclerView
        fun chip(position: Int): View {
            chips.scrollToPosition(position)
            assertTrue(main.waitFor { chips.findViewHolderForAdapterPosition(position) != null })
            return chips.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.title)
        }
        chip(0).performClick()
        assertTrue(main.waitFor { grid.childCount > 0 && grid.adapter!!.itemCount >= 2 })
        assertEquals(listOf("Langit Senja", "Bulan Merah"), main.names(grid).take(2))
        // The genre's next page comes on scroll.
        grid.scrollBy(0, 100)
        assertTrue(main.waitFor { grid.adapter!!.itemCount == 3 && grid.childCount == 3 })
        assertEquals("Laut Biru Movie", main.names(grid)[2])
        // Action's paging ends (its third page, empty) before Comedy is picked: a page of the last genre still
        // loading then would land in the new genre's list, or end it.
        assertTrue(main.waitFor { main.view(R.id.result_loading).visibility == View.GONE })
        chip(2).performClick()
        assertTrue(main.waitFor { grid.adapter!!.itemCount == 1 && grid.childCount == 1 })
        assertEquals(listOf("Jejak Angin"), main.names(grid))
    }
}

/*
 * Drives Home through HomeTest.Main against StubServer with the home cache cleared, pointing a
 * host's address at one that yields nothing. It then checks the error views, the host alert and
 * the retry. Each test that changes a process-wide host field (Banner.mainUrl, MuseID.youtubeUrl,
 * MainHost.mainHost) sets it back in finally, so later tests read the usual sources.
 */
package me.mystream.project.ui.home

import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.R
import me.mystream.project.core.cache.CacheHome
import me.mystream.project.core.hosts.Banner
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.MuseID
import me.mystream.project.core.hosts.Otakudesu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.StubServer

/** Home's error paths: a banner of one post or none, an empty MuseID home, a section page that fails or ends. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    @Before
    fun startServer() {
        StubServer.start()
        CacheHome.clearData()
    }

    @Test
    fun aBannerWithoutTaggedPostsShowsTheErrorAndItsRetryFetchesAgain() {
        // The real channel address is kept so it can be put back both before the retry and in the
        // finally block.
        val channel = Banner.mainUrl
        Banner.mainUrl = "https://t.me/s/no_such_channel"
        try {
            val main = HomeTest.Main()
            val error = main.view(R.id.home_banner_error)
            assertTrue(main.waitFor { error.visibility == View.VISIBLE })
            assertEquals(0, main.home.imageAdapter.itemCount)
            // The address is put back before the click, so the retry's fetch gets the channel's
            // four tagged posts instead of failing again.
            Banner.mainUrl = channel
            error.performClick()
            assertTrue(main.waitFor { main.home.imageAdapter.itemCount == 4 })
            assertFalse(error.visibility == View.VISIBLE)
            assertTrue(main.view(R.id.home_preview_viewpager).visibility == View.VISIBLE)
        } finally {
            Banner.mainUrl = channel
        }
    }

    @Test
    fun anEmptyMuseHomeShowsTheHostAlertAndTheRowsError() {
        val channel = MuseID.youtubeUrl
        // The main source as Settings stores it: the start applies it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("preference_main_host_key", MuseID.name).commit()
        MuseID.youtubeUrl = "https://www.youtube.com/channel/none"
        try {
            val main = HomeTest.Main()
            // An empty MuseID home first raises an alert dialog, whose title is read from
            // AppCompat's alert title view.
            assertTrue(main.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
            assertEquals("Tidak dapat terkoneksi", ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
            assertTrue(main.waitFor { main.view(R.id.home_watch_error).visibility == View.VISIBLE })
        } finally {
            // The start applied the stored MuseID preference to MainHost.mainHost, so the main
            // host is set back to Otakudesu here.
            MainHost.mainHost = Otakudesu
            MuseID.youtubeUrl = channel
        }
    }

    @Test
    fun anEmptyPageEndsASectionsPagingAndAFailingOneShowsTheError() {
        // The cache is filled so Home's rows come whole from it, and the first row's title has a
        // section to open.
        HomeTest.fillCache()
        val main = HomeTest.Main().homeLoaded()
        val rows = main.view(R.id.home_result_recyclerview) as RecyclerView
        rows.getChildAt(0).findViewById<View>(R.id.home_result_title).performClick()
        assertTrue(main.waitFor { main.current is HomeCollectionFragment })
        val page = main.current as HomeCollectionFragment
        val grid = main.view(R.id.result_collection) as RecyclerView
        // Page 2 comes as the end of page 1 shows, then page 3 is empty: the paging ends with four.
        assertTrue(main.waitFor { grid.adapter!!.itemCount == 4 })
        grid.scrollBy(0, 100)
        // A condition that never holds makes the wait run its full length, which gives any further
        // page request time to land before the count is read again.
        main.waitFor { false }
        assertEquals(4, grid.adapter!!.itemCount)
        // A section whose address cannot be asked (no scheme) fails: the error view.
        main.host.navController.navigate(R.id.navigation_collection, android.os.Bundle().apply {
            putString("title", "Sedang Tayang")
            putString("url", "otakudesu/ongoing")
        })
        // The identity check waits for the new fragment rather than the one that already shows the
        // grid.
        assertTrue(main.waitFor { main.current is HomeCollectionFragment && main.current !== page })
        val error = main.view(R.id.result_error)
        assertTrue(main.waitFor { error.visibility == View.VISIBLE })
    }
}

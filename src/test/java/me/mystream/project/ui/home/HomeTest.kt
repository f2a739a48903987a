package me.mystream.project.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.MainScreen
import me.mystream.project.R
import me.mystream.project.core.cache.CacheHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** Home, the start tab of MainActivity's main layout (shown behind the checkPass wall). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun startServer() {
        StubServer.start()
        CacheHome.clearData()
    }

    @Test
    fun homeShowsTheSectionsAndTheBanner() {
        val main = MainScreen()
        val home = main.current as HomeFragment
        val rows = home.requireView().findViewById<RecyclerView>(R.id.home_result_recyclerview)
        assertTrue(main.waitFor { (rows.adapter?.itemCount ?: 0) >= 2 })
        assertTrue(main.waitFor { runCatching { home.imageAdapter.itemCount }.getOrDefault(0) > 1 })
        main.idle()
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.home_result_title).text.toString() }
        println("rows: $titles; banner: ${(0 until home.imageAdapter.itemCount).map { home.imageAdapter.getItem(it)?.name }}")
        assertEquals(listOf("Sedang Tayang", "Selesai Tayang"), titles)
    }
}

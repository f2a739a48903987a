/*
 * Every test starts the stub server and empties CacheHome first, so the home and banner caches
 * fill from the stub on the first read, not from an earlier test's data. Home and banner are read
 * through the CacheHome getters, paged sections through MainHost.getPage, and genres through
 * Otakudesu.getGenreList. Search runs on every host in allHosts, and titles open through
 * MainHost.loadDetails.
 */
package me.mystream.project.core.hosts

import kotlinx.coroutines.runBlocking
import me.mystream.project.core.cache.CacheHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The jobs that read the source sites, called as Home, the section and genre pages and Search call them. */
@RunWith(RobolectricTestRunner::class)
class SourcesTest {
    @Before
    fun startServer() {
        StubServer.start()
        CacheHome.clearData()
    }

    @Test
    fun homeSectionsAndBannerComeThroughCacheHome() {
        // Reading homeCache after clearData is what starts the fetch.
        val home = CacheHome.homeCache!!
        assertEquals(listOf("Sedang Tayang", "Selesai Tayang"), home.map { it.title })
        assertEquals(listOf("Langit Senja", "Hutan Sunyi"), home[0].result.map { it.name })
        // The first title of the first section carries episode 12.
        assertEquals(12, home[0].result[0].episode)

        // Newest message first: "Title Episode N #tags" gives the episode and the tags.
        val banner = CacheHome.bannerCache!!
        assertEquals(listOf(1, 8, 24, 12), banner.map { it.episode })
        assertEquals(listOf("action", "fantasy"), banner.last().tags)
    }

    @Test
    fun sectionsAndGenresArePagedToAnEmptyEnd() = runBlocking {
        val ongoing = "https://otakudesu.example/ongoing/"
        // Page 2 of the section still has titles, and page 3 is an empty list, not null. An empty
        // page is what tells a pager to stop.
        assertEquals(listOf("Bulan Merah", "Jejak Angin"), MainHost.getPage(ongoing, 2)!!.map { it.name })
        assertTrue(MainHost.getPage(ongoing, 3)!!.isEmpty())

        // Genre pages end the same way: page 2 has one title and page 3 is empty.
        assertEquals(listOf("Laut Biru Movie"), Otakudesu.getGenreList("/genres/action/", 2).map { it.name })
        assertTrue(Otakudesu.getGenreList("/genres/action/", 3).isEmpty())
    }

    @Test
    fun everyHostFindsATitleAndNothingForAnUnknownQuery() = runBlocking {
        MainHost.allHosts.forEach { host ->
            assertEquals(host.name, "Langit Senja", host.search("langit senja")!!.single().name)
            assertTrue(host.name, host.search("tidak ada")!!.isEmpty())
        }
    }

    @Test
    fun aTitleOpensWithItsEpisodes() = runBlocking {
        // The url is taken from a search result, so loadDetails is checked on a url the host
        // itself produced.
        val url = Otakudesu.search("kapal")!!.single().url
        val details = MainHost.loadDetails(url)!!
        assertEquals("Kapal Bintang", details.name)
        assertEquals(24, details.episodes.size)
        // 24 episodes are listed newest first, so the first entry's data is episode 24's page.
        assertEquals("https://otakudesu.example/episode/kapal-bintang-episode-24/", details.episodes.first().data)
        assertEquals(listOf("Sci-Fi", "Drama"), details.tags)

        // Kuramanime lists through its JSON API and opens /anime/{id}/{slug} as a page.
        val kuramanime = MainHost.loadDetails(Kuramanime.search("hutan")!!.single().url)!!
        assertEquals("https://kuramanime.example/anime/103/hutan-sunyi", kuramanime.url)
        // Kuramanime's episodes also come newest first, from 5 down to 1.
        assertEquals((5 downTo 1).toList(), kuramanime.episodes.map { it.episode })
    }
}

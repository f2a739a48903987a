/*
 * Checks the rules under the results page directly rather than through user actions. These are the
 * bundle newInstance builds, how loadResultPage picks an address or a host, when the cached title
 * is reused, how translations are split, and how sync data fills episode cards and meta fields.
 * Most tests call the page's own functions on a page opened against the stub server and then read
 * its views, ResultState or ResultsCache.
 */
package me.mystream.project.ui.results

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.OpenedActivities
import me.mystream.project.core.data.models.ResultState
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.core.hosts.Vunime
import me.mystream.project.core.network.GoogleTranslate
import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.sync.SyncAPI
import me.mystream.project.utils.Episode
import me.mystream.project.utils.StreamingEpisode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The rules the results page rests on: its arguments, how it finds the title, and how sync data fills it. */
@RunWith(RobolectricTestRunner::class)
class ResultsRulesTest {
    @get:Rule
    val opened = OpenedActivities()

    @Before
    fun startServer() {
        StubServer.start()
        ResultsCache.cleanCache()
    }

    private fun url(query: String) = runBlocking { Otakudesu.search(query)!!.single().url }

    private fun open(card: HomeDataResponse, title: String): ResultsPage {
        val page = ResultsPage(ResultsFragmentEvent.newInstance(card, ResultsType.Url))
        assertTrue(page.waitFor { page.fragment?.resultTitle?.text == title })
        return page
    }

    @Test
    fun newInstanceKeepsTheUrlOrTheNameAndTheSyncIdsAniListFirst() {
        val card = HomeDataResponse(name = "Hutan Sunyi", url = "u", anilistId = "12", malId = "34")
        val byUrl = ResultsFragmentEvent.newInstance(card, ResultsType.Url)
        assertEquals("u", byUrl.getString(ResultsFragmentEvent.URL_BUNDLE))
        // With the Url type only the address is stored; the name is left out.
        assertNull(byUrl.getString("search_name"))
        // The sync ids are kept as a list, AniList's first and MAL's second.
        assertEquals(listOf("12", "34"), byUrl.getStringArrayList(ResultsFragmentEvent.SYNC_BUNDLE))

        // A blank AniList id and a null MAL id leave no sync list at all, and the Search type
        // stores the name without the address.
        val byName = ResultsFragmentEvent.newInstance(card.copy(anilistId = " ", malId = null), ResultsType.Search)
        assertEquals("Hutan Sunyi", byName.getString("search_name"))
        assertNull(byName.getString(ResultsFragmentEvent.URL_BUNDLE))
        assertNull(byName.getStringArrayList(ResultsFragmentEvent.SYNC_BUNDLE))
    }

    private fun load(args: Bundle) = runBlocking {
        // loadResultPage is an extension in ResultsFragmentEvent's scope, so a bare Fragment
        // holding the arguments is enough to call it.
        with(ResultsFragmentEvent) { Fragment().apply { arguments = args }.loadResultPage() }
    }

    @Test
    fun loadResultPageTakesTheUrlFirstThenAsksHostByHost() {
        val both = Bundle().apply { putString("url", url("kapal")); putString("search_name", "Hutan Sunyi") }
        // When both keys are present, the address wins: the result is Kapal Bintang, not the named
        // Hutan Sunyi.
        assertEquals("Kapal Bintang", load(both)!!.name)

        // Vunime, made the main host, lacks Bulan Merah: the next host in turn has it.
        val main = MainHost.mainHost
        MainHost.mainHost = Vunime
        try {
            assertEquals(url("bulan"), load(Bundle().apply { putString("search_name", "Bulan Merah") })!!.url)
        } finally {
            MainHost.mainHost = main
        }
        // A name that no host carries gives null.
        assertNull(load(Bundle().apply { putString("search_name", "tidak ada") }))
        val missing = runBlocking { Vunime.search("langit")!!.single().url }.substringBefore("?id=") + "?id=999"
        // An address that its host answers as unknown gives null, with no fall-back to a name
        // search.
        assertNull(load(Bundle().apply { putString("url", missing) }))
    }

    @Test
    fun theCachedTitleIsUsedOnlyForItsOwnUrl() {
        val url = url("kapal")
        ResultsCache.resultCache = LoadDataResponse("Kapal Bintang (cached)", url)
        // A cached title whose address matches is shown instead of loading again.
        open(HomeDataResponse(name = "Kapal Bintang", url = url), "Kapal Bintang (cached)")

        ResultsCache.resultCache = LoadDataResponse("Other", "https://otakudesu.example/anime/other/")
        open(HomeDataResponse(name = "Kapal Bintang", url = url), "Kapal Bintang")
        // A cache for another address is ignored, and the title loaded in its place becomes the
        // new cache.
        assertEquals(url, ResultsCache.resultCache!!.url)
    }

    @Test
    fun translatedSegmentsWithASpaceAreSpacedAndOthersJoined() = runBlocking {
        // Two translated segments around a space come back separated by two spaces.
        assertEquals("Dua sahabat.  Malam", GoogleTranslate.translate("Two friends. Night", "id"))
        // Segments split by a newline are joined with the newline alone.
        assertEquals("Duel\nMalam", GoogleTranslate.translate("Duel\nNight", "id"))
    }

    @Test
    fun translatedEpisodeNamesGoToTheCardsLineByLine() {
        val page = open(HomeDataResponse(name = "Hutan Sunyi", url = url("hutan")), "Hutan Sunyi")
        val fragment = page.fragment!!
        val cards = (1..3).map { ResultEpisode(Episode("e$it", "Name $it", episode = it)) }
        runBlocking { fragment.translateEpisodeResult(cards, "Satu\nDua") }
        // Two translated lines rename the first two cards; the third keeps its own name.
        assertEquals(listOf("Satu", "Dua", "Name 3"), cards.map { it.name })
        assertEquals(listOf("Satu", "Dua", "Name 3"), ResultState.currentLoadedData!!.episodes.map { it.name })
        assertEquals(3, fragment.resultEpisodes!!.adapter!!.itemCount)
        // The raw translation is cached as given.
        assertEquals("Satu\nDua", ResultsCache.translateEpCache)
    }

    @Test
    fun streamingEpisodesFillTheCardsOfTheirNumber() {
        val page = open(HomeDataResponse(name = "Hutan Sunyi", url = url("hutan")), "Hutan Sunyi")
        val fragment = page.fragment!!
        val adapter = fragment.resultEpisodes!!.adapter as ResultsEpisodeAdapter
        // Three cards with no poster, for episodes 1 to 3.
        adapter.updateList((1..3).map { ResultEpisode(Episode("e$it", episode = it), poster = null) })
        val streaming = listOf(
            StreamingEpisode(null, "Episode 2 - The Duel", "t2", null),
            StreamingEpisode(null, "Episode 9 - Nowhere", "t9", null),
        )
        runBlocking { fragment.binding!!.syncEpisodeCards(fragment, SyncAPI.SyncResult("1", posterUrl = "p", streamingEpisodes = streaming)) }
        // A card's name is the streaming title after " - "; cards without a match keep a null
        // name.
        assertEquals(listOf(null, "The Duel", null), adapter.cardList.map { it.name })
        // Cards without a streaming match take the sync result's poster, "p".
        assertEquals(listOf("p", "t2", "p"), adapter.cardList.map { it.poster })
    }

    @Test
    fun popularityShowsInBandsAndTheScoreInTenths() {
        val page = open(HomeDataResponse(name = "Hutan Sunyi", url = url("hutan")), "Hutan Sunyi")
        val fragment = page.fragment!!
        fun shown(popularity: Int): String {
            // Runs the update directly so the text can be read at once.
            SyncResultUpdate(fragment, SyncAPI.SyncResult("1", popularity = popularity, publicScore = 8500)).run()
            return fragment.resultMetaPopularity!!.text.toString()
        }
        assertEquals("Sangat populer", shown(100001))
        // Exactly 100000 already falls in the lower band, so only more than 100000 reads as Sangat
        // populer.
        assertEquals("Populer", shown(100000))
        assertEquals("Cukup populer", shown(75000))
        // 50000 or less leaves what was shown.
        assertEquals("Cukup populer", shown(50000))
        // A public score of 8500 shows as 8.5.
        assertEquals("8.5", fragment.resultMetaRating!!.text.toString())
    }
}

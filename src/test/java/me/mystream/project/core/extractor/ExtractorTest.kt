package me.mystream.project.core.extractor

import kotlinx.coroutines.runBlocking
import me.mystream.project.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.util.Collections

/**
 * Links found as the player and the cast dialog ask for them: returned, and published on
 * updatePlaylistEvent, some of them after the call returns.
 */
@RunWith(RobolectricTestRunner::class)
class ExtractorTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    /**
     * The extractors' tags and links published for [title] by [job], once [until] holds for them and
     * no more come for half a second (within 10 s).
     */
    private fun published(title: String, until: (Map<String, List<ExtractorLink>>) -> Boolean, job: suspend () -> Unit) =
        runBlocking {
            val posted = Collections.synchronizedList(mutableListOf<Pair<String, Pair<ExtractorLink, String>>>())
            val listener: (Pair<String, Pair<ExtractorLink, String>>) -> Unit = { posted += it }
            updatePlaylistEvent += listener
            job()
            fun byTag() = posted.toList().filter { it.second.second == title }.groupBy({ it.first }, { it.second.first })
            var still = 0
            for (tick in 1..100) {
                val count = posted.size
                Thread.sleep(100)
                still = if (posted.size == count) still + 1 else 0
                if (still >= 5 && until(byTag())) break
            }
            updatePlaylistEvent -= listener
            byTag()
        }

    /** Every link plays: its url answers with the media file, whose length a HEAD gives. */
    private fun assertPlays(links: Collection<ExtractorLink>) = runBlocking {
        links.filter { !AppUtils.isArchive(it.url) }.forEach {
            assertEquals(it.url, 4044L, AppUtils.getVideoSize(it.url, null))
        }
    }

    @Test
    fun hostExtractorGivesTheLinksOfAnEpisodePage() {
        val pages = mapOf(
            "OtakudesuExtractor" to "https://otakudesu.example/episode/kapal-bintang-episode-2/",
            "SamehadakuExtractor" to "https://samehadaku.example/episode/kapal-bintang-episode-2/",
            "OploverzExtractor" to "https://oploverz.example/episode/kapal-bintang-episode-2/",
            "AnimeSailExtractor" to "https://animesail.example/episode/hutan-sunyi-episode-2/",
            "VunimeExtractor" to "https://air.vunime.my.id/vunime/anime/get-server-list?id=103002&animeID=103&jenisAnime=2&userId=0",
            "MuseIDExtractor" to "https://muse.id/watch?v=lsEp03Tkrr1",
        )
        pages.forEach { (tag, data) ->
            var returned: List<ExtractorLink>? = null
            val posted = published("$tag/2", { tag in it }) { returned = Extractor.getHostExtractor(data, "$tag/2") }
            // The host extractors that wait for their mirrors return them; the others publish them later.
            assertTrue(tag, posted.getValue(tag).containsAll(returned!!))
            assertPlays(posted.getValue(tag))
        }
        // Kuramanime's episodes play from the other sites only.
        runBlocking { assertNull(Extractor.getHostExtractor("https://kuramanime.example/anime/102/kapal-bintang/episode/2", "x")) }
    }

    @Test
    fun mirrorExtractorGivesTheEpisodeFromEverySiteCarryingIt() {
        val sites = setOf("OtakudesuExtractor", "SamehadakuExtractor", "AnimeSailExtractor", "OploverzExtractor", "VunimeExtractor", "MuseIDExtractor")
        // As the cast dialog asks, for a Kuramanime title: the title's name, its episode and season.
        var returned: List<ExtractorLink>? = null
        val posted = published("Langit Senja/3", { it.keys == sites }) {
            returned = Extractor.getMirrorExtractor("Langit Senja/3", "Langit Senja", 3, 1)
        }
        assertEquals(sites, posted.keys)
        assertTrue(posted.values.flatten().containsAll(returned!!))
        assertPlays(posted.values.flatten())
        // Kapal Bintang's episode 2 is on three sites only; no site has an episode 30 of it.
        assertEquals(setOf("OtakudesuExtractor", "SamehadakuExtractor", "OploverzExtractor"),
            published("Kapal Bintang/2", { it.size == 3 }) { Extractor.getMirrorExtractor("Kapal Bintang/2", "Kapal Bintang", 2, 1) }.keys)
        runBlocking { assertEquals(listOf<ExtractorLink>(), Extractor.getMirrorExtractor("Kapal Bintang/30", "Kapal Bintang", 30, 1)) }
    }
}

/*
 * Runs the extractors against StubServer's pages. Extractor.getExtractor turns a video host's URL
 * into links, and site extractors turn an episode page into links grouped by player. loadMirrors
 * sends one episode out to several sites at once, and each site's loadEpisode finds an episode URL
 * from a title, an episode number and one more number. extractorState is global and changes what
 * some extractors keep, so it is reset after each test.
 */
package me.mystream.project.core.extractor

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import me.mystream.project.app
import me.mystream.project.core.extractor.hosts.AnimeSailExtractor
import me.mystream.project.core.extractor.hosts.MuseIDExtractor
import me.mystream.project.core.extractor.hosts.OploverzExtractor
import me.mystream.project.core.extractor.hosts.OtakudesuExtractor
import me.mystream.project.core.extractor.hosts.SamehadakuExtractor
import me.mystream.project.core.extractor.hosts.VunimeExtractor
import me.mystream.project.core.extractor.providers.Mixdrop
import me.mystream.project.core.extractor.providers.Mp4upload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ExtractorRulesTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @After
    fun resetState() {
        // Without this reset, a test that sets Process would change what the following tests get.
        extractorState = ExtractorState.None
    }

    /**
     * Gives null when no link is found, which several asserts below rely on.
     */
    private fun links(url: String) = runBlocking { Extractor.getExtractor("o", url, "https://otakudesu.example/") }

    @Test
    fun eachVideoHostKindGivesItsFileAndJwPlayerTakesTheRest() {
        val expected = mapOf(
            "https://filedon.co/embed/langit-senja-3" to "Filedon",
            "https://mixdrop.sn/e/langit-senja-3" to "Mixdrop",
            "https://mp4upload.com/embed-langit-senja-3.html" to "mp4upload",
            "https://desustream.me/moedesu/langit-senja-3" to "Moedesu",
            // A Filesim host opens any of its links at /e/{id}.
            "https://movhide.pro/v/langit-senja-3" to "Movhide",
            "https://rasa-cintaku-semakin-berantai.xyz/v/langit-senja-3" to "JWPlayer",
        )
        // Each URL must give exactly one link named for its host, and that link must itself load
        // with 200 from the server.
        expected.forEach { (url, host) ->
            val link = links(url)!!.single()
            // The URL is the assert message, so a failure names the entry that broke.
            assertEquals(url, host, link.host)
            assertEquals(url, 200, runBlocking { app.get(link.url!!).code })
        }
        // JW Player's label gives the quality; Filesim's sources have none.
        assertEquals(720, links("https://desustream.me/moedesu/langit-senja-3")!!.single().quality)
        assertEquals(0, links("https://movhide.pro/v/langit-senja-3")!!.single().quality)
        // An unknown id is a 404, which gives no links.
        assertNull(links("https://desustream.me/moedesu/langit-senja-99"))
    }

    @Test
    fun aProviderPageWithoutItsMarkerGivesNoLink() = runBlocking {
        val page = "https://otakudesu.example/episode/langit-senja-episode-3/"
        // The episode page is not a video host, so getExtractor gives null, while the providers
        // called directly give empty lists.
        assertNull(links(page))
        assertNull(links("https://filedon.co/embed/langit-senja-99"))
        assertEquals(listOf<ExtractorLink>(), Mp4upload.getUrl(page, null))
        assertEquals(listOf<String>(), Mixdrop.getUrl(page, null).mapNotNull { it.url })
    }

    @Test
    fun animeSailMirrorsByPlayer() = runBlocking {
        val data = "https://animesail.example/episode/langit-senja-episode-3/"
        // Grouped by host name, keeping only each URL's last path segment.
        val urls = AnimeSailExtractor.loadLinks(data, "as")!!.groupBy({ it.host!! }, { it.url!!.substringAfterLast("/") })
        // Kodir: the first three sources, archive.org's left out; kodir2: no script.
        assertEquals(setOf("langit-senja-3-kodir.mp4", "langit-senja-3-kodir.zip"), urls["AnimeSail (Kodir)"]!!.toSet())
        assertEquals(listOf("langit-senja-3-kodir2.mp4"), urls["AnimeSail (Kodir2)"])
        assertEquals(listOf("langit-senja-3-pomf-pixel.mp4"), urls["Pixel"])
        assertEquals(listOf("langit-senja-3-pomf-gideo.mp4"), urls["Gideo"])
        assertEquals(listOf("langit-senja-3-arch.mp4"), urls["Arch"])
        assertEquals(listOf("langit-senja-3-race.mp4"), urls["Race"])
        // aghanim's tool is read as a JW Player page; framezilla's iframe goes to Filedon, uservideo's to its host.
        assertEquals(listOf("jw-langit-senja-3.mp4"), urls["JWPlayer"])
        assertEquals(listOf("filedon-langit-senja-3.mp4"), urls["Filedon"])
        assertEquals(listOf("mp4upload-langit-senja-3.mp4"), urls["mp4upload"])

        // While processing, archives are dropped.
        extractorState = ExtractorState.Process
        // Under Process the Kodir mirror keeps only the mp4 and drops the zip.
        val processed = AnimeSailExtractor.loadLinks(data, "as")!!
        assertEquals(listOf("langit-senja-3-kodir.mp4"), processed.filter { it.host == "AnimeSail (Kodir)" }.map { it.url!!.substringAfterLast("/") })
    }

    @Test
    fun oploverzLabelsGiveTheQualityAndAcefileOpensItsPlayer() = runBlocking {
        val url = "https://mp4upload.com/embed-kapal-bintang-2.html"
        // Each label is read into a quality: MP4HD 720, FULLHD 1080, 480p 480, and Download, which
        // has no resolution, 0.
        val qualities = listOf("MP4HD", "FULLHD", "480p", "Download").map {
            OploverzExtractor.loadFixedExtractor("o", url, it)!!.single().quality
        }
        assertEquals(listOf(720, 1080, 480, 0), qualities)
        // /f/ becomes /player/ with the same id.
        val player = OploverzExtractor.fixedIframe("https://acefile.co/f/102_2")
        assertEquals("https://acefile.co/player/102_2", player)
        assertEquals("JWPlayer", links(player)!!.single().host)
    }

    @Test
    fun aFailingSiteGivesNullAndTheOthersAreKept() = runBlocking {
        // loadMirrors is called inside coroutineScope, which returns only once all of its work has
        // ended.
        val mirrors = coroutineScope {
            // Results come back in the map's order, one entry per site.
            loadMirrors(
                mapOf(
                    "failing" to { _, _, _ -> throw IOException("down") },
                    "none" to { _, _, _ -> null },
                    OtakudesuExtractor.mainUrl to MirrorOtakudesuLoadEpisode(OtakudesuExtractor),
                ),
                "Hutan Sunyi", 1, 1, "mirror"
            )
        }
        // A loader that throws gives null for its own site without failing the others.
        assertNull(mirrors[0])
        assertNull(mirrors[1])
        // The Otakudesu mirror still loads, giving a single Filedon link.
        assertEquals(listOf("Filedon"), mirrors[2]!!.map { it.host })
    }

    @Test
    fun vunimeKeepsTheReadyStreamsWithTheirSize() = runBlocking {
        val data = "https://air.vunime.my.id/vunime/anime/get-server-list?id=101001&animeID=101&jenisAnime=2&userId=0"
        val streams = VunimeExtractor.loadLinks(data, "v")
        // Two ready streams come back, 480 first and then 720.
        assertEquals(listOf(480, 720), streams.map { it.quality })
        assertEquals(listOf(4044L, 4044L), streams.map { it.fileSize })
    }

    @Test
    fun loadEpisodeFindsNothingWithoutAHitOrTheEpisode() = runBlocking {
        // References to every site's loadEpisode, so each one is checked against the same four
        // cases.
        val sites = listOf<suspend (String?, Int?, Int?) -> String?>(
            OtakudesuExtractor::loadEpisode, SamehadakuExtractor::loadEpisode, AnimeSailExtractor::loadEpisode,
            OploverzExtractor::loadEpisode, VunimeExtractor::loadEpisode, MuseIDExtractor::loadEpisode,
        )
        sites.forEach { loadEpisode ->
            assertTrue(loadEpisode("Langit Senja", 1, 1) != null)
            assertNull(loadEpisode("Tidak Ada", 1, 1))
            assertNull(loadEpisode("Langit Senja", 99, 1))
            assertNull(loadEpisode(null, 1, 1))
        }
    }
}

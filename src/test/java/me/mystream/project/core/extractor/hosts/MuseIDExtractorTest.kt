package me.mystream.project.core.extractor.hosts

import kotlinx.coroutines.runBlocking
import me.mystream.project.app
import me.mystream.project.core.extractor.Extractor
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.core.network.api.Youtube
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MuseIDExtractorTest {
    @Before
    fun startServer() {
        server.StubServer.start()
    }

    @Test
    fun anEpisodeUploadIsOfferedPerHeightAndPlays() = runBlocking {
        // As the player asks for mirrors: Muse ID's upload of the episode among the other sites' links.
        val posted = mutableListOf<Pair<String, Pair<ExtractorLink, String>>>()
        val listener: (Pair<String, Pair<ExtractorLink, String>>) -> Unit = { if (it.first == "MuseIDExtractor") posted += it }
        updatePlaylistEvent += listener
        val links = Extractor.getMirrorExtractor("Langit Senja/3", "Langit Senja", 3, 1)!!.filter { it.name!!.startsWith("Muse ID") }
        updatePlaylistEvent -= listener

        assertEquals(listOf(360, 720, 1080), links.map { it.quality })
        assertEquals(setOf("Muse ID (Takarir)"), links.map { it.name }.toSet())
        assertEquals(links.map { "MuseIDExtractor" to (it to "Langit Senja/3") }, posted)
        assertEquals(200, app.get(links[1].url!!).code)
    }

    @Test
    fun episodeMatchingRules() = runBlocking {
        // Zero-padded episode; "bahasa" counts like "takarir".
        assertEquals("https://muse.id/watch?v=lsEp01Tkrr1", MuseIDExtractor.loadEpisode("Langit Senja", 1))
        assertEquals("https://muse.id/watch?v=kbEp04Bhs01", MuseIDExtractor.loadEpisode("Kapal Bintang", 4))
        // Season 2 or later needs its "sN" upload.
        assertEquals("https://muse.id/watch?v=kbS2Ep03Tkr", MuseIDExtractor.loadEpisode("Kapal Bintang", 3, 2))
        assertNull(MuseIDExtractor.loadEpisode("Langit Senja", 3, 2))
        // Only a preview without takarir or bahasa.
        assertNull(MuseIDExtractor.loadEpisode("Hutan Sunyi", 1))
        assertNull(MuseIDExtractor.loadEpisode(null, 1))
    }

    @Test
    fun linkLabelsAndFailures() = runBlocking {
        // "Bahasa" only for a title that starts with it.
        val dubbed = MuseIDExtractor.loadLinks("https://muse.id/watch?v=bhsKb01Dub1", "Kapal Bintang 1")
        assertEquals(listOf("Muse ID (Bahasa)"), dubbed.map { it.name })
        assertEquals(listOf<ExtractorLink>(), MuseIDExtractor.loadLinks("https://muse.id/watch?v=unknown0000", "x"))
        // A video whose description links no playlist.
        assertNull(Youtube().fetchYoutubeVideo("https://www.youtube.com/watch?v=lsEp02Tkrr1"))
    }
}

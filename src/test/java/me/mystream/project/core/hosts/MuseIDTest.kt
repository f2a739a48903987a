/*
 * Selects the Muse Indonesia host through the saved preference and reads its home page from the
 * stub server as one section of uploads. It then opens the first upload, whose episodes come from
 * the playlist its description links, and checks that an upload without such a link opens to null.
 * The @After hook sets Otakudesu back as the main host, because mainHost is a shared singleton
 * that other tests read.
 */
package me.mystream.project.core.hosts

import androidx.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MuseIDTest {
    @After
    fun resetHost() {
        MainHost.mainHost = Otakudesu
    }

    @Test
    fun homeListsTheChannelsSubtitledVideosAndOneOpensWithItsPlaylist() = runBlocking {
        server.StubServer.start()
        val context = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("preference_main_host_key", "Muse Indonesia").commit()
        MainHost.updateUserPreferredHost(context)

        val home = MainHost.getMainPage().single()
        assertEquals("Terbaru", home.title)
        // The names are the upload titles exactly as given, including the doubled space after
        // "Bahasa Indonesia".
        assertEquals(
            listOf(
                "Langit Senja Episode 03", "Kapal Bintang S2 Episode 03", "Kapal Bintang Episode 04",
                "Langit Senja Episode 02", "Kapal Bintang Episode 03", "Bahasa Indonesia  Kapal Bintang Episode 01",
                "Langit Senja Episode 01",
            ),
            home.result.map { it.name },
        )
        // The episode number is read from the title: "Episode 03" gives 3.
        assertEquals(3, home.result[0].episode)

        val details = MainHost.loadDetails(home.result[0].url)!!
        assertEquals("Langit Senja Episode 03", details.name)
        // The episodes run from 1 to 3 in playlist order, and each one's data is the watch url of
        // its upload.
        assertEquals(listOf(1, 2, 3), details.episodes.map { it.episode })
        assertEquals("https://muse.id/watch?v=lsEp01Tkrr1", details.episodes[0].data)
        // No playlist link in its description.
        assertNull(MainHost.loadDetails(home.result[3].url))
    }
}

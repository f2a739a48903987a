package me.mystream.project.ui.results

import kotlinx.coroutines.runBlocking
import me.mystream.project.HomeDataResponse
import me.mystream.project.core.data.models.ResultState
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.features.player.model.ResultsCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The results page's jobs, run as a title card opens it: through the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class ResultsJobsTest {
    @Before
    fun startServer() {
        StubServer.start()
        ResultsCache.cleanCache()
    }

    private fun open(card: HomeDataResponse, type: ResultsType) = ResultsPage(ResultsFragmentEvent.newInstance(card, type))

    @Test
    fun aTitleOpensByUrlWithItsTagsAndEpisodes() {
        val url = runBlocking { Otakudesu.search("kapal")!!.single().url }
        val page = open(HomeDataResponse(name = "Kapal Bintang", url = url), ResultsType.Url)
        assertTrue(page.waitFor { page.fragment?.resultTitle?.text == "Kapal Bintang" })
        val fragment = page.fragment!!
        assertEquals(2, fragment.resultTag!!.childCount)
        assertTrue(page.waitFor { fragment.resultEpisodes!!.adapter!!.itemCount == 24 })
        assertEquals(url, ResultState.currentLoadUrl)
    }
}

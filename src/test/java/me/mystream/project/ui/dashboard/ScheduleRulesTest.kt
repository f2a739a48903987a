/*
 * Tests of schedule fetching: CacheAiring's stored week with its seven-day expiry, its retries on
 * a failing site, and that an empty result is not served again; and Airing's Kuramanime week read
 * day by day with UTC times. ScheduleRequests counts requests whose path contains "jadwal-rilis"
 * or equals "/schedule", and can make them fail. Before each test it is started and CacheAiring's
 * status and stored provider are cleared, so each test begins with no week stored and no fetch in
 * progress.
 */
package me.mystream.project.ui.dashboard

import android.text.format.DateUtils
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import me.mystream.project.AcraApplication
import me.mystream.project.core.airing.Airing
import me.mystream.project.core.cache.CacheAiring
import me.mystream.project.core.cache.CacheCore
import me.mystream.project.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.WatchedRequests

/** The schedule pages' requests (Otakudesu's page, Kuramanime's JSON), seen ahead of the stand-in server. */
object ScheduleRequests : WatchedRequests({ url ->
    url.toString().takeIf { "jadwal-rilis" in url.encodedPath || url.encodedPath == "/schedule" }
})

@RunWith(RobolectricTestRunner::class)
class ScheduleRulesTest {
    @Before
    fun start() {
        ScheduleRequests.start()
        CacheCore.airingStatus = CacheCore.CacheStatus.NONE
        CacheAiring.setAiringProvider(null)
    }

    /** Waits for the background fetch that made [requests] requests to end. */
    private fun waitForFetch(requests: Int) {
        // Polls for up to about 10 seconds (400 rounds of 25 ms). On timeout it returns silently
        // and leaves the following count assertion to report the failure.
        repeat(400) {
            if (ScheduleRequests.size == requests && CacheCore.airingStatus != CacheCore.CacheStatus.LOADING) return
            Thread.sleep(25)
        }
    }

    @Test
    fun aStoredScheduleIsServedWithoutRequestsForSevenDays() = runBlocking {
        // The first call has nothing stored, so it makes exactly one request.
        val week = CacheAiring.getAiringProvider(false)!!
        assertEquals(1, ScheduleRequests.size)
        val expiry = AcraApplication.getKey<Long>("cache", "airing")!!
        // The expiry is a millisecond timestamp and must fall within the last minute of seven days
        // from now, that is between 604,740,000 and 604,800,000 ms ahead.
        assertTrue(expiry - AppUtils.unixTimeMs in DateUtils.DAY_IN_MILLIS * 7 - 60_000..DateUtils.DAY_IN_MILLIS * 7)
        assertEquals(week, CacheAiring.getAiringProvider(false))
        assertEquals(1, ScheduleRequests.size)
        // Past the seven days the site is asked again.
        AcraApplication.setKey("cache", "airing", AppUtils.unixTimeMs - 1)
        CacheAiring.getAiringProvider(false)
        assertEquals(2, ScheduleRequests.size)
    }

    @Test
    fun aFailingSiteIsTriedFiveTimesAndItsEmptyPageIsNotKept() {
        ScheduleRequests.failing = true
        // The call returns null while the fetch continues in the background; waitForFetch then
        // waits for its five attempts.
        assertNull(CacheAiring.getAiringProvider())
        waitForFetch(5)
        assertEquals(5, ScheduleRequests.size)
        ScheduleRequests.failing = false
        // The empty week stored is not served: the next call asks the site again.
        assertEquals(emptyMap<String, Any>(), CacheAiring.getAiringProvider())
        waitForFetch(6)
        assertEquals(6, ScheduleRequests.size)
        assertEquals(listOf("Langit Senja"), CacheAiring.getAiring()!!["Senin"]!!.map { it.name })
    }

    @Test
    fun kuramanimesWeekIsReadDayByDayInWeekOrderAndAFailureGivesNothing() = runBlocking {
        val week = Airing.getKuramanimeAiring()
        assertEquals(listOf("Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"), week.keys.toList())
        assertEquals(listOf("Langit Senja"), week["Senin"]!!.map { it.name })
        assertEquals(listOf("Laut Biru Movie"), week["Minggu"]!!.map { it.name })
        // One request per day of the week, so seven in all.
        assertEquals(7, ScheduleRequests.count { "/schedule" in it })
        // The site's times are UTC, whatever the device's zone: Monday 20:00 in Jakarta.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"))
        // The finally block restores the default zone even if the call throws, so the other tests
        // keep their own zone.
        val airingAt = try { Airing.getKuramanimeAiring()["Senin"]!!.single().airingAt!! } finally { TimeZone.setDefault(zone) }
        val at = Instant.ofEpochSecond(airingAt).atZone(ZoneOffset.ofHours(7))
        // Monday 20:00 at UTC+7 is Monday 13:00 UTC, the time the site gives.
        assertEquals(DayOfWeek.MONDAY to 20, at.dayOfWeek to at.hour)
        ScheduleRequests.failing = true
        assertEquals(emptyMap<String, Any>(), Airing.getKuramanimeAiring())
    }
}

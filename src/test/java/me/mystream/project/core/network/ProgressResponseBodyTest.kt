/*
 * Wraps a 20000-byte body in ProgressResponseBody and reads it to the end. The listener's reported
 * counts must never go down and must end at 20000 of 20000, and every report must give 20000 as
 * the total.
 */
package me.mystream.project.core.network

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressResponseBodyTest {
    @Test
    fun reportsTheBytesReadSoFarAndTheLength() {
        val reports = mutableListOf<Pair<Long, Long>>()
        val body = ProgressResponseBody(ByteArray(20000).toResponseBody(), object : ProgressListener {
            override fun onProgress(progress: Long, total: Long) {
                reports += progress to total
            }
        })
        assertEquals(20000, body.source().readByteArray().size)
        assertEquals(reports.sortedBy { it.first }, reports)
        assertEquals(20000L to 20000L, reports.last())
        assertEquals(setOf(20000L), reports.map { it.second }.toSet())
    }
}

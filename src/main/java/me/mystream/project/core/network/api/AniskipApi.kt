package me.mystream.project.core.network.api

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.app
import me.mystream.project.core.data.extractors.mapper

/** AniSkip's v2 API: the opening and ending times of an episode, looked up by its MAL id. */
object AniskipApi {
    /** A stretch of the episode to skip, in milliseconds. */
    data class SkipStamp(val start: Long, val endMs: Long)

    data class SkipTimes(
        @JsonProperty("found") val found: Boolean,
        @JsonProperty("results") val results: List<SkipResult>?,
    )

    data class SkipResult(
        @JsonProperty("interval") val interval: Interval,
        @JsonProperty("skipType") val skipType: String?,
    )

    data class Interval(
        @JsonProperty("startTime") val startTime: Double,
        @JsonProperty("endTime") val endTime: Double,
    )

    private const val api = "https://api.aniskip.com/v2"

    /** The opening and ending of [episode] of the MAL title [malId] that is [lengthMs] long; none when AniSkip has none. */
    suspend fun getSkipTimes(malId: String, episode: Int, lengthMs: Long): List<SkipStamp> {
        val response = app.get(
            "$api/skip-times/$malId/$episode?types[]=op&types[]=ed&episodeLength=${lengthMs / 1000.0}"
        )
        if (response.code != 200) return emptyList()
        val times = mapper.readValue(response.text, object : TypeReference<SkipTimes>() {})
        return times.results.orEmpty().map {
            SkipStamp((it.interval.startTime * 1000).toLong(), (it.interval.endTime * 1000).toLong())
        }.sortedBy { it.start }
    }
}

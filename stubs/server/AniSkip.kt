// Stand-in server: AniSkip's v2 API (api.aniskip.com), the skip times of an episode by its MAL id,
// from the stamps of aniskip.json. Not part of the app.
package server

import com.fasterxml.jackson.module.kotlin.readValue

object AniSkip : Service {
    override val hosts = listOf("api.aniskip.com")

    /** Stamps per MAL id and episode: type, start and end in seconds. */
    data class Stamp(val type: String, val start: Double, val end: Double)

    private val stamps: Map<String, Map<String, List<Stamp>>> by lazy {
        Catalogue.mapper.readValue(AniSkip::class.java.getResourceAsStream("/server/aniskip.json")!!)
    }

    private val path = Regex("/v2/skip-times/(\\d+)/(\\d+)")

    override fun answer(call: Call): Reply? {
        val (malId, episode) = path.matchEntire(call.path)?.destructured ?: return null
        // The shared query map keeps one value per name, so of several types[] the last is seen:
        // a request without any, or without a length, is refused as the service refuses it.
        val length = call.query["episodeLength"]?.toDoubleOrNull()
        if (call.query["types[]"] == null || length == null) {
            return Reply(400, """{"statusCode":400,"message":"Bad Request"}""".toByteArray(), "application/json")
        }
        val found = stamps[malId]?.get(episode).orEmpty()
        if (found.isEmpty()) {
            val body = mapOf("statusCode" to 404, "message" to "No skip times found", "found" to false, "results" to emptyList<Any>())
            return json(body).let { Reply(404, it.body, it.type) }
        }
        return json(mapOf(
            "statusCode" to 200, "message" to "Successfully found skip times", "found" to true,
            "results" to found.map {
                mapOf(
                    "interval" to mapOf("startTime" to it.start, "endTime" to it.end),
                    "skipType" to it.type, "skipId" to "$malId-$episode-${it.type}", "episodeLength" to length,
                )
            },
        ))
    }
}

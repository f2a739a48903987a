/*
 * Searches the Jikan v4 anime endpoint by title: search builds the query URL, fetches the reply
 * text through app, and parses it with the shared mapper into these typed results.
 */
package me.mystream.project.core.network.api

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.app
import me.mystream.project.core.data.extractors.mapper
import java.net.URLEncoder

object JikanApi {
    data class SearchResponse(
        @JsonProperty("pagination") val pagination: Map<String, Any>,
        @JsonProperty("data") val data: List<JikanSearch>?
    )

    data class JikanSearch(
        @JsonProperty("mal_id") val mal_id: Int,
        @JsonProperty("url") val url: String?,
        @JsonProperty("title") val title: String?,
        @JsonProperty("title_japanese") val title_japanese: String?,
        @JsonProperty("title_romanji") val title_romanji: String?,
    )

    private val api =  "https://api.jikan.moe/v4"

    suspend fun search(title: String): SearchResponse {
        // URLEncoder form-encodes the title as UTF-8, so spaces become plus signs and other
        // symbols become percent escapes after q=.
        val result = app.get("$api/anime?q=${URLEncoder.encode(title, "UTF-8")}").text
        // The anonymous TypeReference gives Jackson the full target type to read into.
        val mapped = mapper.readValue(result, object : TypeReference<SearchResponse>() {})
        return mapped
    }
}

package me.mystream.project.sync.providers

import com.fasterxml.jackson.databind.JsonNode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import me.mystream.project.app
import me.mystream.project.core.data.extractors.mapper

/**
 * Posts a GraphQL query (AniList, Kitsu) as JSON and returns the reply's data, or null when the
 * service answers with an error.
 */
internal suspend fun postGraphQL(
    url: String,
    query: String,
    variables: Map<String, Any?>,
    headers: Map<String, String> = emptyMap()
): JsonNode? {
    val body = mapper.writeValueAsString(mapOf("query" to query, "variables" to variables))
        .toRequestBody("application/json".toMediaType())
    val response = app.post(url, headers = mapOf("Accept" to "application/json") + headers, requestBody = body)
    if (response.code != 200) return null
    return mapper.readTree(response.text)["data"]?.takeIf { it.isObject }
}

/** A text field of a reply, null when it is missing or null. */
internal fun JsonNode.text(field: String): String? = get(field)?.takeIf { !it.isNull }?.asText()

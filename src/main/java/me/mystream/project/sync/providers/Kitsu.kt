package me.mystream.project.sync.providers

/**
 * Kitsu's episode data (titles, descriptions, thumbnails) for a show known by its AniList id.
 */
object Kitsu {
    private const val API_URL = "https://kitsu.io/api/graphql"

    object KitsuResponse {
        /** One episode as the results page shows it. */
        data class Node(
            val number: Int?,
            val title: String?,
            val description: String?,
            val thumbnail: String?,
        )
    }

    /**
     * The show's episodes by number, or null when Kitsu has no show mapped to the AniList id or
     * does not answer.
     */
    suspend fun getEpisodes(anilistId: String): Map<Int, KitsuResponse.Node>? {
        val query = "query (\$id: ID!) { lookupMapping(externalId: \$id, externalSite: ANILIST_ANIME) { " +
            "__typename ... on Anime { episodes(first: 2000) { nodes { number titles { canonical } description " +
            "thumbnail { original { url } } } } } } }"
        val nodes = postGraphQL(API_URL, query, mapOf("id" to anilistId))?.get("lookupMapping")
            ?.get("episodes")?.get("nodes") ?: return null
        return nodes.mapNotNull { node ->
            val number = node["number"]?.takeIf { it.isNumber }?.asInt() ?: return@mapNotNull null
            number to KitsuResponse.Node(
                number,
                node["titles"]?.text("canonical"),
                node["description"]?.let { it.text("en") ?: it.firstOrNull()?.asText() },
                node["thumbnail"]?.get("original")?.text("url"),
            )
        }.toMap()
    }
}

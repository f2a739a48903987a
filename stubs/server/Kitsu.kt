// Stand-in server: Kitsu's GraphQL API (kitsu.io/api/graphql), the episodes of a show looked up by
// its AniList id, from the catalogue. Not part of the app.
package server

import com.fasterxml.jackson.module.kotlin.readValue

object Kitsu : Service {
    override val hosts = listOf("kitsu.io")

    override fun answer(call: Call): Reply? {
        if (call.path != "/api/graphql" || call.method != "POST") return null
        val request: Map<String, Any?> = Catalogue.mapper.readValue(call.body)
        val variables = request["variables"] as? Map<*, *>
        // The catalogue titles' AniList ids are their ids + 1000, as the source sites link them.
        val title = Catalogue.titles.firstOrNull { "${it.id + 1000}" == "${variables?.get("id")}" }
        val anime = title?.let {
            mapOf("__typename" to "Anime", "episodes" to mapOf("nodes" to (1..title.episodes).map { number ->
                mapOf(
                    "number" to number,
                    "titles" to mapOf("canonical" to "${title.title} $number"),
                    "description" to mapOf("en" to "${title.title}, episode $number: ${title.synopsis}"),
                    "thumbnail" to mapOf("original" to mapOf("url" to "https://img.stub.example/${title.slug}-$number.png")),
                )
            }))
        }
        return json(mapOf("data" to mapOf("lookupMapping" to anime)))
    }
}

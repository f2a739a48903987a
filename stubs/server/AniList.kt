// Stand-in server: AniList's sign-in (anilist.co, implicit grant) and its GraphQL API
// (graphql.anilist.co) as far as AniListApi asks it, on the catalogue's titles and a list per
// token. Not part of the app.
package server

import com.fasterxml.jackson.module.kotlin.readValue
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

object AniList : Service {
    override val hosts = listOf("anilist.co")

    /** The registered clients and their redirect address: the app's client and its anilistlogin link. */
    private val clients = mapOf("0" to "mystream://anilistlogin")

    private class Entry(val status: String, val progress: Int?, val score: Int?)

    /** A signed-in user: one per token, with their list and favourites. */
    private class Viewer(val id: Int) {
        val name = "viewer$id"
        val entries = ConcurrentHashMap<Int, Entry>()
        val favourites: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    }

    private val viewers = ConcurrentHashMap<String, Viewer>()

    /** A catalogue title's AniList id, as the source sites link it. */
    private fun Title.aniListId() = id + 1000

    private val titles get() = Catalogue.titles

    override fun answer(call: Call): Reply? = when {
        call.host == "anilist.co" && call.path == "/api/v2/oauth/authorize" -> authorize(call)
        call.host == "graphql.anilist.co" && call.method == "POST" -> graphQL(call)
        else -> null
    }

    /**
     * Unlike AniList, which first shows a sign-in and approval page, this hands out a fresh token
     * at once and redirects with it in the fragment. Each call makes a new viewer, numbered by how
     * many viewers already exist.
     */
    private fun authorize(call: Call): Reply {
        val redirect = clients[call.query["client_id"]] ?: return error(400, "invalid_client")
        if (call.query["response_type"] != "token") return error(400, "unsupported_response_type")
        val token = UUID.randomUUID().toString()
        viewers[token] = Viewer(viewers.size + 1)
        return redirect("$redirect#access_token=$token&token_type=Bearer&expires_in=31536000")
    }

    private fun error(code: Int, message: String) =
        Reply(code, Catalogue.mapper.writeValueAsBytes(mapOf("errors" to listOf(mapOf("message" to message, "status" to code)), "data" to null)), "application/json")

    private fun graphQL(call: Call): Reply {
        val request: Map<String, Any?> = Catalogue.mapper.readValue(call.body)
        val query = request["query"] as? String ?: return error(400, "no query")
        @Suppress("UNCHECKED_CAST")
        val variables = request["variables"] as? Map<String, Any?> ?: emptyMap()
        val bearer = call.headers["authorization"]?.removePrefix("Bearer ")
        val viewer = bearer?.let { viewers[it] ?: return error(400, "Invalid token") }
        // The first field of the operation says what is asked.
        val field = Regex("""\{\s*(\w+)""").find(query)?.groupValues?.get(1)
        val id = (variables["id"] as? Number)?.toInt()
        // Only the first field of the operation is read, and its whole fixed shape is returned
        // whatever the query selects. A GraphQL server such as AniList instead answers just the
        // fields asked for.
        val data: Any? = when (field) {
            "Viewer" -> viewer?.let { viewerData(it, (variables["page"] as? Number)?.toInt() ?: 1) }
                ?: return error(401, "Unauthorized.")
            "Media" -> mapOf("Media" to (find(id)?.let { media(it, viewer) } ?: return error(404, "Not Found.")))
            "Page" -> {
                val words = (variables["search"] as? String).orEmpty().lowercase().split(" ").filter { it.isNotBlank() }
                val found = titles.filter { title -> words.all { it in "${title.title} ${title.otherName}".lowercase() } }
                mapOf("Page" to mapOf("media" to found.map { media(it, viewer) }))
            }
            "SaveMediaListEntry" -> {
                viewer ?: return error(401, "Unauthorized.")
                val title = find(id) ?: return error(404, "Not Found.")
                val entry = Entry(
                    variables["status"] as? String ?: "CURRENT",
                    (variables["progress"] as? Number)?.toInt(),
                    (variables["score"] as? Number)?.toInt(),
                )
                viewer.entries[title.aniListId()] = entry
                mapOf("SaveMediaListEntry" to mapOf("id" to viewer.id * 100000 + title.aniListId(), "status" to entry.status, "progress" to entry.progress))
            }
            "ToggleFavourite" -> {
                viewer ?: return error(401, "Unauthorized.")
                val title = find(id) ?: return error(404, "Not Found.")
                if (!viewer.favourites.remove(title.aniListId())) viewer.favourites += title.aniListId()
                mapOf("ToggleFavourite" to mapOf("anime" to mapOf("nodes" to favourites(viewer).map { mapOf("id" to it.aniListId()) })))
            }
            else -> return error(400, "Unknown field $field")
        }
        return json(mapOf("data" to data))
    }

    private fun find(id: Int?) = titles.firstOrNull { it.aniListId() == id }

    private fun favourites(viewer: Viewer) = titles.filter { it.aniListId() in viewer.favourites }

    /** The user and a page of 50 of their favourite shows. */
    private fun viewerData(viewer: Viewer, page: Int): Map<String, Any?> {
        val all = favourites(viewer)
        val nodes = all.drop((page - 1) * 50).take(50)
        return mapOf("Viewer" to mapOf(
            "id" to viewer.id, "name" to viewer.name,
            "avatar" to mapOf("large" to "https://img.stub.example/anilist/${viewer.name}.png"),
            "favourites" to mapOf("anime" to mapOf(
                "pageInfo" to mapOf("hasNextPage" to (page * 50 < all.size)),
                "nodes" to nodes.map { media(it, viewer) },
            )),
        ))
    }

    /** A character or voice actor: their name and a picture named after them. */
    private fun person(name: String) =
        mapOf("name" to mapOf("full" to name), "image" to mapOf("large" to "https://img.stub.example/people/${name.lowercase().replace(' ', '-')}.png"))

    private fun media(title: Title, viewer: Viewer?): Map<String, Any?> {
        val id = title.aniListId()
        return mapOf(
            "id" to id, "idMal" to title.id, "episodes" to title.episodes,
            "title" to mapOf("romaji" to title.otherName, "english" to title.title, "native" to title.otherName),
            "description" to title.synopsis,
            "coverImage" to mapOf("large" to title.poster, "extraLarge" to title.poster),
            "bannerImage" to null,
            "startDate" to mapOf(
                "year" to title.year,
                "month" to listOf("winter", "spring", "summer", "fall").indexOf(title.season.substringBefore("-")) * 3 + 1,
                "day" to 1,
            ),
            "duration" to title.duration,
            "status" to if (title.status == "Ongoing") "RELEASING" else "FINISHED",
            "averageScore" to (title.score * 10).roundToInt(),
            "studios" to mapOf("nodes" to listOf(mapOf("name" to title.studio))),
            "popularity" to viewers.values.count { it.entries.containsKey(id) },
            "favourites" to viewers.values.count { id in it.favourites },
            "isAdult" to false,
            "nextAiringEpisode" to title.nextAiring()?.let { mapOf("episode" to title.episodes + 1, "airingAt" to it.epochSecond) },
            "characters" to mapOf("edges" to title.characters.map {
                mapOf("role" to it.role, "node" to person(it.name), "voiceActors" to listOf(person(it.voice)))
            }),
            "streamingEpisodes" to emptyList<Any>(),
            "isFavourite" to (viewer?.favourites?.contains(id) == true),
            "mediaListEntry" to viewer?.entries?.get(id)?.let {
                mapOf("status" to it.status, "progress" to it.progress, "score" to it.score)
            },
        )
    }
}

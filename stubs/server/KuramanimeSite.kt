// Stand-in server: the Kuramanime source site. Its listings answer as JSON (need_json=true) in
// pages of `animes`; a title's page (`/anime/{id}/{slug}`) is HTML of the shared shape. Not part
// of the app.
package server

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object KuramanimeSite : Service {
    override val hosts = listOf("kuramanime.example")

    private fun detail(title: Title) = mapOf(
        "id" to title.id,
        "title" to title.title,
        "slug" to title.slug,
        "synopsis" to title.synopsis,
        "total_episodes" to title.episodes,
        "scheduled_day" to title.day,
        "scheduled_time" to title.nextAiring()?.let { DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC).format(it) },
        "score" to title.score,
        "quality" to "720p",
        "type" to title.type,
        "status" to title.status,
        "image_portrait_url" to title.poster,
        "mal_url" to "https://myanimelist.net/anime/${title.id}/${title.slug}",
        "anilist_url" to "https://anilist.co/anime/${title.id + 1000}",
        "genres" to title.genres.map { mapOf("label" to it, "slug" to it.lowercase()) },
        "posts" to (1..title.episodes).map { mapOf("episode" to it, "title" to "${title.title} Episode $it") },
    )

    private fun listing(titles: List<Title>, page: Int) = json(
        mapOf("animes" to mapOf(
            "current_page" to page,
            "data" to Catalogue.page(titles, page).map(::detail),
            "last_page" to Catalogue.lastPage(titles),
        ))
    )

    override fun answer(call: Call): Reply? {
        val parts = call.path.split("/").filter { it.isNotEmpty() }
        val page = call.query["page"]?.toIntOrNull() ?: 1
        val titles = Catalogue.on("kuramanime")
        return when {
            parts == listOf("anime") -> call.query["search"]?.let { query ->
                listing(Catalogue.search("kuramanime", query), call.query["quicksearch"]?.toIntOrNull() ?: 1)
            }
            parts.firstOrNull() == "anime" -> titles.firstOrNull { it.id.toString() == parts.getOrNull(1) }?.let { title ->
                val episode = parts.getOrNull(4)?.toIntOrNull()
                when {
                    parts.size == 3 -> Pages.detail(title) { "/anime/${title.id}/${title.slug}/episode/$it" }
                    parts.getOrNull(3) == "episode" && episode in 1..title.episodes -> html("<h1>${title.title} Episode $episode</h1>")
                    else -> null
                }
            }
            parts.firstOrNull() == "quick" -> when (parts.getOrNull(1)) {
                "ongoing" -> listing(titles.filter { it.status == "Ongoing" }, page)
                "finished" -> listing(titles.filter { it.status == "Completed" }, page)
                "movie" -> listing(titles.filter { it.type == "Movie" }, page)
                else -> null
            }
            parts.take(2) == listOf("properties", "season") ->
                listing(titles.filter { it.season == parts.getOrNull(2) }, page)
            parts == listOf("schedule") -> listing(titles.filter { it.day == call.query["scheduled_day"] }, page)
            else -> null
        }
    }
}

// Stand-in server: the page shapes the HTML source sites share (a listing of cards, a title's
// page) and the paths every such site answers. Not part of the app.
package server

/** The listing, title and episode addresses of a site, relative to its host. */
fun Title.link() = "/anime/$slug/"
fun Title.episodeLink(episode: Int) = "/episode/$slug-episode-$episode/"

/** Where each video host of the catalogue embeds an episode. */
fun Video.embed(title: Title, episode: Int) = when (host) {
    "mp4upload" -> "https://mp4upload.com/embed-${title.slug}-$episode.html"
    "mixdrop" -> "https://mixdrop.sn/e/${title.slug}-$episode"
    else -> "https://filedon.co/embed/${title.slug}-$episode"
}

/** The id of a video host's page at [prefix] + id + [suffix] when it names a catalogue episode, else null. */
fun Call.videoId(prefix: String, suffix: String = "") = path.takeIf { it.startsWith(prefix) && it.endsWith(suffix) }
    ?.removePrefix(prefix)?.removeSuffix(suffix)?.takeIf { Catalogue.episode(it) != null }

object Pages {
    fun cards(titles: List<Title>, link: (Title) -> String = { it.link() }) = titles.joinToString("") {
        "<article class=\"item\"><a href=\"${link(it)}\"><img src=\"${it.poster}\"><h2>${it.title}</h2></a>" +
            "<span class=\"episode\">Episode ${it.episodes}</span></article>"
    }

    fun list(titles: List<Title>, link: (Title) -> String = { it.link() }) = html("<div class=\"list\">${cards(titles, link)}</div>")

    fun detail(title: Title, episodeLink: (Int) -> String = { title.episodeLink(it) }) = html(
        "<div class=\"info\"><h1>${title.title}</h1><img src=\"${title.poster}\">" +
            "<p class=\"other\">${title.otherName}</p><p class=\"synopsis\">${title.synopsis}</p>" +
            "<p class=\"status\">${title.status}</p><p class=\"type\">${title.type}</p>" +
            "<p class=\"year\">${title.year}</p><p class=\"score\">${title.score}</p>" +
            "<p class=\"studio\">${title.studio}</p><ul class=\"genres\">" +
            title.genres.joinToString("") { "<li><a href=\"/genres/${it.lowercase()}/\">$it</a></li>" } +
            "</ul></div><ul class=\"episodes\">" +
            (title.episodes downTo 1).joinToString("") {
                "<li><a href=\"${episodeLink(it)}\" data-episode=\"$it\">${title.title} Episode $it</a></li>"
            } + "</ul>"
    )
}

/**
 * An HTML source site: `/ongoing/` and `/complete/` sections and `/genres/{genre}/`, each paged
 * by `/page/{n}/`; search by `/?s=`; `/anime/{slug}/`; `/episode/{slug}-episode-{n}/`.
 */
open class HtmlSite(val site: String, vararg hosts: String) : Service {
    override val hosts = hosts.toList()

    override fun answer(call: Call): Reply? {
        val parts = call.path.split("/").filter { it.isNotEmpty() }
        val page = parts.indexOf("page").takeIf { it >= 0 }?.let { parts.getOrNull(it + 1)?.toIntOrNull() } ?: 1
        val titles = Catalogue.on(site)
        return when (parts.firstOrNull()) {
            null -> call.query["s"]?.let { Pages.list(Catalogue.search(site, it)) }
            "ongoing" -> Pages.list(Catalogue.page(titles.filter { it.status == "Ongoing" }, page))
            "complete" -> Pages.list(Catalogue.page(titles.filter { it.status == "Completed" }, page))
            "genres" -> Pages.list(Catalogue.page(titles.filter { title ->
                title.genres.any { it.lowercase() == parts.getOrNull(1) }
            }, page))
            "anime" -> Catalogue.find(site, parts.getOrNull(1) ?: "")?.let { Pages.detail(it) }
            "episode" -> parts.getOrNull(1)?.let { slug ->
                val title = Catalogue.find(site, slug.substringBeforeLast("-episode-"))
                val episode = slug.substringAfterLast("-episode-").toIntOrNull()
                if (title == null || episode == null || episode !in 1..title.episodes) null else episode(title, episode)
            }
            else -> other(call, parts)
        }
    }

    /** An episode's page; the plain shape has the title and its number. */
    open fun episode(title: Title, episode: Int) = html("<h1>${title.title} Episode $episode</h1>")

    /** Any other path of the site. */
    open fun other(call: Call, parts: List<String>): Reply? = null
}

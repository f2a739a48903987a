// Stand-in server: the Samehadaku source site. Its episode pages list the catalogue's video hosts
// as servers, which `/wp-admin/admin-ajax.php` turns into their players, and as downloads.
// Not part of the app.
package server

/** The servers of a WordPress-style episode page and the ajax call that gives each one's player. */
open class WordpressSite(site: String, vararg hosts: String) : HtmlSite(site, *hosts) {
    fun servers(title: Title, episode: Int) = title.videos.indices.joinToString("", "<div id=\"server\"><ul>", "</ul></div>") {
        "<li><div data-post=\"${title.id}-$episode\" data-nume=\"$it\" data-type=\"schtml\">" +
            "${title.videos[it].host} ${title.videos[it].quality}</div></li>"
    }

    override fun other(call: Call, parts: List<String>): Reply? {
        if (call.path != "/wp-admin/admin-ajax.php" || call.form["action"] != "player_ajax") return null
        val title = Catalogue.on(site).firstOrNull { it.id.toString() == call.form["post"]?.substringBefore("-") } ?: return null
        val episode = call.form["post"]?.substringAfter("-")?.toIntOrNull() ?: return null
        val video = title.videos.getOrNull(call.form["nume"]?.toIntOrNull() ?: -1) ?: return null
        return html("<iframe src=\"${video.embed(title, episode)}\"></iframe>")
    }
}

object SamehadakuSite : WordpressSite("samehadaku", "samehadaku.example") {
    override fun episode(title: Title, episode: Int) = html(
        "<h1>${title.title} Episode $episode</h1>" + servers(title, episode) +
            title.videos.joinToString("", "<div id=\"downloadb\"><ul>", "</ul></div>") {
                "<li><strong>${it.quality}</strong><a href=\"${it.embed(title, episode)}\">${it.host}</a></li>"
            }
    )
}

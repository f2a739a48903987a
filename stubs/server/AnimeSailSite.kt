// Stand-in server: the AnimeSail source site. An episode page lists its mirrors, each a player
// page of the site's own (`/utils/player/{kind}/`) embedded in base64 HTML; the players give the
// video file, or embed a video host. Not part of the app.
package server

import java.util.Base64

object AnimeSailSite : HtmlSite("animesail", "animesail.example") {
    private val players = listOf(
        "kodir" to "720p", "kodir2" to "480p", "pomf/pixel" to "720p",
        "arch" to "360p", "race" to "480p", "framezilla" to "720p"
    )

    override fun episode(title: Title, episode: Int) = html(
        "<h1>${title.title} Episode $episode</h1>" +
            players.joinToString("", "<div class=\"mobius\"><select class=\"mirror\">", "</select></div>") { (kind, label) ->
                val frame = "<iframe src=\"/utils/player/$kind/?id=${title.slug}-$episode\"></iframe>"
                "<option data-em=\"${Base64.getEncoder().encodeToString(frame.toByteArray())}\">$label</option>"
            }
    )

    override fun other(call: Call, parts: List<String>): Reply? {
        if (parts.take(2) != listOf("utils", "player")) return null
        val id = call.query["id"] ?: return null
        val title = Catalogue.find(site, id.substringBeforeLast("-")) ?: return null
        val episode = id.substringAfterLast("-").toIntOrNull()?.takeIf { it in 1..title.episodes } ?: return null
        val kind = parts.drop(2).joinToString("/")
        val file = Files.url("$id-${kind.replace("/", "-")}")
        return when (kind) {
            "kodir2" -> html("<script src=\"/player.js\"></script><video src=\"$file\"></video>")
            "framezilla" -> html("<iframe src=\"${title.videos.first().embed(title, episode)}\"></iframe>")
            in players.map { it.first } -> html("<video><source src=\"$file\" type=\"video/mp4\"></video>")
            else -> null
        }
    }
}

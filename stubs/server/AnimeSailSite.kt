// Stand-in server: the AnimeSail source site. An episode page lists its mirrors, each a player
// page embedded in base64 HTML: the site's own players (`/utils/player/{kind}/`) give the video
// file or embed a video host; aghanim's tool and uservideo.xyz lead to other hosts. Not part of
// the app.
package server

import java.util.Base64

object AnimeSailSite : HtmlSite("animesail", "animesail.example") {
    private val players = listOf(
        "kodir" to "720p", "kodir2" to "480p", "pomf/pixel" to "720p", "pomf/gideo" to "480p",
        "arch" to "360p", "race" to "480p", "framezilla" to "720p"
    )
    private val outside = listOf("https://aghanim.xyz/tools/?id=%s&token=t" to "1080p", "https://uservideo.xyz/e/%s" to "360p")

    override fun episode(title: Title, episode: Int) = html(
        "<h1>${title.title} Episode $episode</h1>" +
            (players.map { (kind, label) -> "/utils/player/$kind/?id=%s" to label } + outside)
                .joinToString("", "<div class=\"mobius\"><select class=\"mirror\">", "</select></div>") { (src, label) ->
                    val frame = "<iframe src=\"${src.format("${title.slug}-$episode")}\"></iframe>"
                    "<option data-em=\"${Base64.getEncoder().encodeToString(frame.toByteArray())}\">$label</option>"
                }
    )

    override fun other(call: Call, parts: List<String>): Reply? {
        if (parts.take(2) != listOf("utils", "player")) return null
        val id = call.query["id"] ?: return null
        if (Catalogue.episode(id)?.first?.sites?.contains(site) != true) return null
        val kind = parts.drop(2).joinToString("/")
        val file = Files.url("$id-${kind.replace("/", "-")}")
        // Kodir lists four sources: one on archive.org, the file, an archive of it and a fourth.
        val kodir = listOf("https://archive.org/download/$id/$id.mp4", file, file.replace(".mp4", ".zip"), Files.url("$id-kodir-4"))
        return when (kind) {
            "kodir" -> html(kodir.joinToString("", "<video>", "</video>") { "<source src=\"$it\" type=\"video/mp4\">" })
            "kodir2" -> html("<script src=\"/player.js\"></script><video src=\"$file\"></video>")
            "framezilla" -> html("<iframe src=\"https://filedon.co/embed/$id\"></iframe>")
            in players.map { it.first } -> html("<video><source src=\"$file\" type=\"video/mp4\"></video>")
            else -> null
        }
    }
}

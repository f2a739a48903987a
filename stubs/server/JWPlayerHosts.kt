// Stand-in server: the video hosts that play with JW Player (desustream's players, Meownime, and
// the hosts no provider names: rasa-cintaku-semakin-berantai.xyz, acefile.co's player). The page
// at `…/{id}` lists the file with its quality in the player's sources. Not part of the app.
package server

object JWPlayerHosts : Service {
    override val hosts = listOf("desustream.me", "meownime.ltd", "rasa-cintaku-semakin-berantai.xyz", "acefile.co")

    override fun answer(call: Call): Reply? {
        if (call.host == "acefile.co" && !call.path.startsWith("/player/")) return null
        val id = call.videoId(call.path.substringBeforeLast("/") + "/") ?: return null
        val (title, _) = Catalogue.episode(id)!!
        return html(
            "<div id=\"player\"></div><script>jwplayer(\"player\").setup({sources: [{file: \"${Files.url("jw-$id")}\", " +
                "label: \"${title.videos.first().quality}\"}]});</script>"
        )
    }
}

// Stand-in server: uservideo.xyz, whose page (`/e/{id}`) embeds the episode's first video host in an
// iframe. Not part of the app.
package server

object Uservideo : Service {
    override val hosts = listOf("uservideo.xyz")

    override fun answer(call: Call): Reply? = call.videoId("/e/")?.let { id ->
        val (title, episode) = Catalogue.episode(id)!!
        html("<iframe src=\"${title.videos.first().embed(title, episode)}\"></iframe>")
    }
}

// Stand-in server: Mp4upload, a video host whose embed page (`/embed-{id}.html`) gives its file
// to the player script. Not part of the app.
package server

object Mp4uploadHost : Service {
    override val hosts = listOf("mp4upload.com")

    override fun answer(call: Call): Reply? = call.videoId("/embed-", ".html")?.let { id ->
        html("<script>player.src({type: \"video/mp4\", src: \"${Files.url("mp4upload-$id")}\"});</script>")
    }
}

// Stand-in server: Filedon, a video host whose embed page (`/embed/{id}`) gives its file in
// HTML-escaped JSON. Not part of the app.
package server

object FiledonHost : Service {
    override val hosts = listOf("filedon.co")

    override fun answer(call: Call): Reply? = call.videoId("/embed/")?.let { id ->
        val file = Files.url("filedon-$id").replace("/", "\\/")
        html("<div id=\"app\" data-page=\"{&quot;props&quot;:{&quot;url&quot;:&quot;$file&quot;,&quot;vast_url&quot;:&quot;&quot;}}\"></div>")
    }
}

// Stand-in server: the Filesim family of video hosts, whose player page (`/e/{id}`) lists the file,
// without a quality, in JW Player's sources. Not part of the app.
package server

object FilesimHosts : Service {
    override val hosts = listOf(
        "files.im", "movhide.pro", "moviesm4u.com", "ahvsh.com", "filemoon.com", "filemoon.in", "filemoon.sx",
        "gofile.com", "guccihide.com", "streamhide.com", "streamhide.to", "vidhidepro.com", "wibufile.com", "ztreamhub.com"
    )

    override fun answer(call: Call): Reply? = call.videoId("/e/")?.let { id ->
        html("<script>jwplayer(\"vplayer\").setup({sources:[{file:\"${Files.url("filesim-$id")}\"}]});</script>")
    }
}

// Stand-in server: the Oploverz source site, its episode pages with servers and a download
// table. Not part of the app.
package server

object OploverzSite : WordpressSite("oploverz", "oploverz.example") {
    override fun episode(title: Title, episode: Int) = html(
        "<h1>${title.title} Episode $episode</h1>" + servers(title, episode) +
            title.videos.joinToString("", "<div id=\"download\"><table>", "</table></div>") {
                "<tr><td><strong>Download ${it.quality}</strong></td><td><a href=\"${it.embed(title, episode)}\">${it.host}</a></td></tr>"
            }
    )
}

// Stand-in server: the Otakudesu source site, on the shared HTML shape; an episode page links its
// mirrors, the title's video hosts. Not part of the app.
package server

object OtakudesuSite : HtmlSite("otakudesu", "otakudesu.example") {
    override fun episode(title: Title, episode: Int) = html(
        "<h1>${title.title} Episode $episode</h1>" +
            title.videos.joinToString("", "<ul class=\"mirrors\">", "</ul>") {
                "<li><a href=\"${it.embed(title, episode)}\">${it.host} ${it.quality}</a></li>"
            }
    )
}

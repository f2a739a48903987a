// Stand-in server: the Otakudesu source site, on the shared HTML shape, with its schedule page; an
// episode page links its mirrors, the title's video hosts. Not part of the app.
package server

object OtakudesuSite : HtmlSite("otakudesu", "otakudesu.example") {
    private val days = listOf("Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu")

    /** `/jadwal-rilis/`: the week's schedule, a `div.day` per day with the ongoing titles airing then. */
    override fun other(call: Call, parts: List<String>): Reply? = if (parts != listOf("jadwal-rilis")) null else html(
        days.joinToString("") { day ->
            "<div class=\"day\"><h2>$day</h2>" +
                Pages.cards(Catalogue.on(site).filter { it.status == "Ongoing" && it.day == day.lowercase() }) + "</div>"
        }
    )

    override fun episode(title: Title, episode: Int) = html(
        "<h1>${title.title} Episode $episode</h1>" +
            title.videos.joinToString("", "<ul class=\"mirrors\">", "</ul>") {
                "<li><a href=\"${it.embed(title, episode)}\">${it.host} ${it.quality}</a></li>"
            }
    )
}

/*
 * Fetches a Telegram channel's preview page and turns each hashtagged message, newest first, into
 * a home-feed entry with poster, episode and tags.
 */
package me.mystream.project.core.hosts

import me.mystream.project.HomeDataResponse
import me.mystream.project.app
import me.mystream.project.resultHomeResponse
import me.mystream.project.utils.TvType

object Banner {
    var name = "Banner"
    var mainUrl = "https://t.me/s/samehadaku_care"

    suspend fun getBanner(): List<HomeDataResponse> {
        val document = app.get("$mainUrl").document
        val home = arrayListOf<HomeDataResponse>()

        // Newest messages first
        document.select("div.tgme_widget_message_bubble").reversed().map { it ->

            val title = it.select("div.tgme_widget_message_text").text()
            // The poster is the url(...) inside the photo link's inline style, with quotes
            // removed.
            val poster = it.select("a.tgme_widget_message_photo_wrap").attr("style").substringAfter("url(").substringBefore(")").replace("'", "")
            val latest = title.substringAfter("Episode ").trim()
            // For "Show Episode 5 #a", latest is "5 #a" and episode is 5; a non-numeric first word
            // gives 0.
            val episode = latest.substringAfter("Episode ").substringBefore(" ").toIntOrNull() ?: 0
            // Text before the first '#' is dropped, so "x #a #b" gives tags a and b.
            val tags = title.split("#").drop(1).map { it.trim() }
            // Every entry links to the channel page itself, not to its own message.
            val link = "https://t.me/s/samehadaku_care"

            if(tags.isNotEmpty()){
                home.add(
                    resultHomeResponse(
                        name = latest,
                        url = link
                    ) {
                        this.posterUrl = poster
                        this.episode = episode
                        this.tags = tags
                        this.type = TvType.Anime
                    }
                )
            }
        }

        return home;
    }
}

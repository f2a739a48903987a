// Stand-in server: the public page of the Telegram channel whose messages make Home's banner,
// one message per title of the catalogue ("Title Episode N #tag", with a photo). Not part of the
// app.
package server

object Telegram : Service {
    override val hosts = listOf("t.me")

    override fun answer(call: Call): Reply? = if (call.path != "/s/samehadaku_care") null else html(
        Catalogue.on("samehadaku").joinToString("") { title ->
            "<div class=\"tgme_widget_message_bubble\">" +
                "<a class=\"tgme_widget_message_photo_wrap\" style=\"width:100%;background-image:url('${title.poster}')\"></a>" +
                "<div class=\"tgme_widget_message_text\">${title.title} Episode ${title.episodes} " +
                title.genres.joinToString(" ") { "#${it.lowercase()}" } + "</div></div>"
        }
    )
}

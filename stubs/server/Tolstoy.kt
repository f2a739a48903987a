// Stand-in server: Tolstoy Comments' chat page API (web.tolstoycomments.com/api/chatpage/first): the
// chat of a site's page with its comments, replies and ratings, from tolstoy.json; a page without
// comments is an empty chat. Not part of the app.
package server

import com.fasterxml.jackson.module.kotlin.readValue
import java.net.URI
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object Tolstoy : Service {
    override val hosts = listOf("web.tolstoycomments.com")

    class Site(val id: Int, val host: String)
    class User(val id: Int, val name: String, val nick: String)
    class Comment(val id: Long, val user: Int, val replyTo: Long? = null, val minutesAgo: Long = 0, val rating: Int = 0, val text: String)
    class Chat(val site: Int, val page: String, val title: String, val comments: List<Comment>)
    class Data(val sites: List<Site>, val users: List<User>, val chats: List<Chat>)

    private val data = Catalogue.mapper.readValue<Data>(Tolstoy::class.java.getResourceAsStream("/server/tolstoy.json")!!)
    private val start = OffsetDateTime.now(ZoneOffset.ofHours(7))

    override fun answer(call: Call): Reply? {
        if (call.path != "/api/chatpage/first") return null
        val site = data.sites.firstOrNull { "${it.id}" == call.query["siteid"] }
            ?: return Reply(400, Catalogue.mapper.writeValueAsBytes(mapOf("success" to false, "message" to "site not found")), "application/json")
        val url = call.query["url"].orEmpty()
        val chat = data.chats.firstOrNull { it.site == site.id && it.page == runCatching { URI(url).path }.getOrNull() }
        val comments = chat?.comments.orEmpty()
        fun root(comment: Comment): Comment = comments.firstOrNull { it.id == comment.replyTo }?.let(::root) ?: comment
        fun replies(comment: Comment): List<Comment> = comments.filter { it.replyTo == comment.id }.sortedByDescending { it.minutesAgo }
            .flatMap { listOf(it) + replies(it) }
        // sort=1: the newest conversation first; otherwise the oldest. Replies follow their comment.
        val roots = comments.filter { it.replyTo == null }.sortedBy { it.minutesAgo }
        val ordered = (if (call.query["sort"] == "1") roots else roots.reversed()).flatMap { listOf(it) + replies(it) }
        return json(mapOf("data" to mapOf(
            "chat" to mapOf(
                "site_id" to site.id, "title" to chat?.title, "hash" to "${site.id}-${url.hashCode()}", "identity" to null,
                "url" to url, "count_comment_all" to comments.size, "count_comment_load" to ordered.size, "closed" to false,
                "format" to 0, "root_id" to 0, "fixed_comment" to null,
            ),
            "comments" to ordered.mapIndexed { i, comment ->
                val user = data.users.first { it.id == comment.user }
                mapOf(
                    "id" to comment.id, "text_template" to comment.text,
                    "data_create" to start.minusMinutes(comment.minutesAgo).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                    "user" to mapOf(
                        "id" to user.id, "name" to user.name, "nick" to user.nick, "ava" to "", "online" to false,
                        "data_last_visit" to start.withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "admin" to false, "is_verified" to false,
                    ),
                    "raiting" to mapOf("id" to comment.id, "val" to comment.rating, "user_val" to 0),
                    "attaches" to emptyList<Any>(), "attaches_icons" to emptyList<Any>(), "attaches_text" to "",
                    "sort" to i, "edited" to false, "fixed" to false, "comment_type" to 0,
                    "answer_comment_root_id" to if (comment.replyTo == null) 0 else root(comment).id,
                )
            },
        )))
    }
}

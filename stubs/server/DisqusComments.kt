// Stand-in server: Disqus's comment threads (disqus.com), answered through Disqus: the embed page a
// forum's thread is read from, and API 3.0's thread details, reactions, posting and voting. The
// threads are those of disqus.json and those made on a page's first visit. Not part of the app.
package server

import com.fasterxml.jackson.module.kotlin.readValue
import java.net.URI
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicLong

object DisqusComments {
    class PostData(val id: String, val author: String, val parent: String? = null, val minutesAgo: Long = 0, val message: String, val votes: Map<String, Int> = emptyMap())
    class ThreadData(val forum: String, val page: String, val title: String, val reactions: Map<String, String> = emptyMap(), val posts: List<PostData> = emptyList())
    class Data(val forums: List<String>, val reactions: List<String>, val threads: List<ThreadData>)

    /** A comment; [votes] maps a username to 1 (like) or -1 (dislike). */
    class Post(val id: String, val author: Disqus.User, val parent: String?, val createdAt: LocalDateTime, val message: String, val votes: MutableMap<String, Int>)

    /** A page's thread; [reactions] maps a username to its one reaction. */
    class Thread(val id: String, val forum: String, val page: String, val title: String, val reactions: MutableMap<String, String>, val posts: MutableList<Post>)

    private val data = Catalogue.mapper.readValue<Data>(DisqusComments::class.java.getResourceAsStream("/server/disqus.json")!!)
    private val ids = AtomicLong(10_000)
    private const val MAX_LENGTH = 25_000

    private fun author(name: String) = Disqus.users.first { it.username == name }

    private val threads: MutableList<Thread> = data.threads.mapIndexed { i, thread ->
        val start = LocalDateTime.now(ZoneOffset.UTC)
        Thread("${8001 + i}", thread.forum, thread.page, thread.title, thread.reactions.toMutableMap(), thread.posts.map {
            Post(it.id, author(it.author), it.parent, start.minusMinutes(it.minutesAgo), "<p>${it.message}</p>", it.votes.toMutableMap())
        }.toMutableList())
    }.toMutableList()

    private fun invalid(name: String) = Disqus.error(2, "Invalid argument, '$name'")

    @Synchronized
    fun answer(call: Call): Reply? = when (call.path.removeSuffix("/")) {
        "/embed/comments" -> embed(call)
        "/api/3.0/embed/threadDetails.json" -> Disqus.withUser(call) { user ->
            thread(call.query["thread"])?.let { thread ->
                json(mapOf("code" to 0, "response" to mapOf("votes" to thread.posts.associate { it.id to (it.votes[user.username] ?: 0) })))
            } ?: invalid("thread")
        }
        "/api/3.0/threadReactions/loadReactions" -> when {
            call.query["api_key"].isNullOrBlank() -> Disqus.error(5, "Invalid API key")
            else -> thread(call.query["thread"])?.let { reactions(it, Disqus.user(call)) } ?: invalid("thread")
        }
        "/api/3.0/posts/create.json" -> Disqus.withUser(call, call.form["api_key"]) { user -> create(call, user) }
        "/api/3.0/posts/vote.json" -> Disqus.withUser(call, call.form["api_key"]) { user -> vote(call, user) }
        "/api/3.0/threadReactions/vote" -> Disqus.withUser(call, call.form["api_key"]) { user ->
            val thread = thread(call.form["thread"]) ?: return@withUser invalid("thread")
            val reaction = data.reactions.getOrNull((call.form["reaction"]?.toIntOrNull() ?: 0) - 1) ?: return@withUser invalid("reaction")
            thread.reactions[user.username] = reaction
            reactions(thread, user)
        }
        else -> null
    }

    private fun thread(id: String?) = threads.firstOrNull { it.id == id }

    /** The embed page of forum f's thread for the page t_i (or t_u's path), made empty on its first visit. */
    private fun embed(call: Call): Reply? {
        val forum = call.query["f"]?.takeIf { it in data.forums } ?: return null
        val link = call.query["t_u"] ?: return null
        val page = call.query["t_i"] ?: URI(link).path
        val thread = threads.firstOrNull { it.forum == forum && it.page == page }
            ?: Thread("${ids.incrementAndGet()}", forum, page, page, mutableMapOf(), mutableListOf()).also { threads += it }
        // Every post of the thread comes in this one reply, with hasNext always false, where
        // Disqus pages a long thread's comments; the thread's own likes and dislikes are fixed at
        // 0 here, unlike Disqus, which counts its votes.
        val threadData = mapOf(
            "cursor" to mapOf("hasPrev" to false, "hasNext" to false, "total" to thread.posts.size),
            "code" to 0, "order" to "desc",
            "response" to mapOf(
                "lastModified" to (thread.posts.maxOfOrNull { it.createdAt.toEpochSecond(ZoneOffset.UTC) } ?: 0),
                "posts" to threaded(thread).map { post(thread, it) },
                "thread" to mapOf(
                    "id" to thread.id, "forum" to forum, "link" to link, "title" to thread.title, "clean_title" to thread.title,
                    "identifiers" to listOf(page), "posts" to thread.posts.size, "likes" to 0, "dislikes" to 0,
                ),
            ),
        )
        // "</" inside the JSON would end the script element early.
        val text = Catalogue.mapper.writeValueAsString(threadData).replace("</", "<\\/")
        return html("<html><head><title>Disqus Comments</title></head><body><div id=\"layout\"></div>" +
            "<script type=\"text/json\" id=\"disqus-threadData\">$text</script></body></html>")
    }

    /** Newest first, each comment followed by its replies, oldest first. */
    private fun threaded(thread: Thread): List<Post> {
        fun under(parent: Post): List<Post> = thread.posts.filter { it.parent == parent.id }.sortedBy { it.createdAt }
            .flatMap { listOf(it) + under(it) }
        return thread.posts.filter { it.parent == null }.sortedByDescending { it.createdAt }.flatMap { listOf(it) + under(it) }
    }

    private fun depth(thread: Thread, post: Post): Int =
        thread.posts.firstOrNull { it.id == post.parent }?.let { depth(thread, it) + 1 } ?: 0

    private fun post(thread: Thread, post: Post): Map<String, Any?> {
        val likes = post.votes.values.count { it == 1 }
        val dislikes = post.votes.values.count { it == -1 }
        val avatar = mapOf("permalink" to post.author.avatar, "small" to mapOf("permalink" to post.author.avatar))
        // Each comment is always approved, never deleted and always votable in this stub, whatever
        // moderation the thread would have on Disqus.
        return mapOf(
            "id" to post.id, "thread" to thread.id, "forum" to thread.forum, "parent" to post.parent?.toLong(),
            "depth" to depth(thread, post), "message" to post.message,
            "raw_message" to post.message.replace(Regex("<[^>]*>"), ""),
            "createdAt" to post.createdAt.withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
            "likes" to likes, "dislikes" to dislikes, "points" to likes - dislikes,
            "isApproved" to true, "isDeleted" to false, "canVote" to true,
            "author" to mapOf(
                "id" to post.author.id, "username" to post.author.username, "name" to post.author.name,
                "profileUrl" to "https://disqus.com/by/${post.author.username}/", "avatar" to avatar,
            ),
        )
    }

    private fun create(call: Call, user: Disqus.User): Reply {
        val thread = thread(call.form["thread"]) ?: return invalid("thread")
        val message = call.form["message"].orEmpty()
        if (message.isBlank()) return Disqus.error(2, "Invalid argument, 'message': This field is required.")
        if (message.length > MAX_LENGTH) return Disqus.error(2, "Invalid argument, 'message': Ensure this value has at most $MAX_LENGTH characters (it has ${message.length}).")
        val parent = call.form["parent"].orEmpty().ifEmpty { null }
        if (parent != null && thread.posts.none { it.id == parent }) return invalid("parent")
        // All markup in the message is escaped and the whole text becomes one paragraph, unlike
        // Disqus, which keeps a small set of formatting tags in a comment.
        val escaped = message.trim().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        val post = Post("${ids.incrementAndGet()}", user, parent, LocalDateTime.now(ZoneOffset.UTC), "<p>$escaped</p>", mutableMapOf())
        thread.posts += post
        return json(mapOf("code" to 0, "response" to post(thread, post)))
    }

    private fun vote(call: Call, user: Disqus.User): Reply {
        val thread = threads.firstOrNull { thread -> thread.posts.any { it.id == call.form["post"] } } ?: return invalid("post")
        val post = thread.posts.first { it.id == call.form["post"] }
        val vote = call.form["vote"]?.toIntOrNull()?.takeIf { it in -1..1 } ?: return invalid("vote")
        if (vote == 0) post.votes -= user.username else post.votes[user.username] = vote
        return json(mapOf("code" to 0, "response" to mapOf("id" to post.id, "vote" to vote, "post" to post(thread, post))))
    }

    /** Each reaction with its count; the user's own as selected. */
    private fun reactions(thread: Thread, user: Disqus.User?): Reply {
        val all = data.reactions.mapIndexed { i, name ->
            mapOf("id" to i + 1, "text" to name, "votes" to thread.reactions.values.count { it == name })
        }
        val selected = user?.let { thread.reactions[it.username] }?.let { name -> all.first { it["text"] == name } }
        return json(mapOf("code" to 0, "response" to mapOf("reactions" to all, "selected" to selected)))
    }
}

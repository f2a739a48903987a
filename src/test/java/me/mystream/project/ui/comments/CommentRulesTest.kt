/*
 * Robolectric tests of the comments panel: the reactions row in DisqusFunction, DisqusAdapter
 * rows, the like and dislike clicks, TolstoryAdapter rebinding, and which hosts receive the Disqus
 * session cookie. The companion's init runs once when the class loads. It starts the stub server
 * and puts an interceptor at the front of app.baseClient, which appends each request's host and
 * cookie header to `sent`. Tests clear `sent` right before the calls they check, and every test
 * ends by signing out of Disqus, so no session carries over.
 */
package me.mystream.project.ui.comments

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import me.mystream.project.R
import me.mystream.project.app
import me.mystream.project.core.network.DisqusFunction
import me.mystream.project.core.network.TolstoryComments
import me.mystream.project.core.network.api.DisqusApi
import me.mystream.project.databinding.FragmentPlayerLayoutBinding
import me.mystream.project.sync.Accounts
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Disqus
import server.StubServer

/** The rules the comments panel rests on: the reactions row, a comment row's votes, indent and age, and what goes to Disqus. */
@RunWith(RobolectricTestRunner::class)
class CommentRulesTest {
    /**
     * Views are inflated with the app theme so their themed attributes resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Runs after every test, so a Disqus session never carries into the next one.
     */
    @After
    fun signOut() = Accounts.disqusProfileApi.logOut()

    /**
     * Gives the resource id the drawable was created from, so icons can be compared by id.
     */
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    @Test
    fun theRowShowsTheThreeMostVotedReactionsAndHidesWithoutVotes() {
        val page = FragmentPlayerLayoutBinding.inflate(android.view.LayoutInflater.from(context))
        val function = DisqusFunction(context, page.root, disqusAddReact = page.addReaction)
        // Votes are given in the fixed order Upvote, Funny, Love, Surprised, Angry, Sad, with ids
        // 1 to 6. The selected reaction, if any, becomes a separate React with id 3.
        fun react(vararg votes: Int, selected: String? = null) = DisqusApi.ReactResponse(0, DisqusApi.Reactions(
            listOf("Upvote", "Funny", "Love", "Surprised", "Angry", "Sad").mapIndexed { i, text -> DisqusApi.React(votes[i], i + 1, text) },
            selected?.let { DisqusApi.React(1, 3, it) }))
        val slots = listOf(R.id.react_1, R.id.react_2, R.id.react_3)

        // Votes of 5, 0, 2, 1, 3, 0 put Upvote (5), Angry (3) and Love (2) in the three slots,
        // give 5+0+2+1+3+0 = 11 reactions in total, and show the selected Love on the add button.
        function.updateReactionsUI(react(5, 0, 2, 1, 3, 0, selected = "Love"))
        assertEquals(listOf(R.drawable.ic_facebook_like, R.drawable.ic_facebook_angry, R.drawable.ic_facebook_love),
            listOf(R.id.react_1_src, R.id.react_2_src, R.id.react_3_src).map { page.root.findViewById<ImageView>(it).resId() })
        assertEquals("11 orang bereaksi", page.root.findViewById<TextView>(R.id.react_count).text.toString())
        assertEquals(R.drawable.ic_facebook_love, page.addReaction.resId())

        // Only Sad has a vote, so only the first slot is shown.
        function.updateReactionsUI(react(0, 0, 0, 0, 0, 1))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), slots.map { page.root.findViewById<View>(it).visibility })

        // The holder is made visible first, so the check below proves that the update hides it.
        page.reactHolder.visibility = View.VISIBLE
        function.updateReactionsUI(react(0, 0, 0, 0, 0, 0))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), slots.map { page.root.findViewById<View>(it).visibility })
        assertEquals(View.GONE, page.reactHolder.visibility)
    }

    /**
     * createdAt is the current UTC time minus the given age, with nanoseconds removed, in ISO
     * local form.
     */
    private fun post(id: String, parent: Long? = null, age: java.time.Duration = java.time.Duration.ofSeconds(10), likes: Int? = null, dislikes: Int? = null) =
        DisqusApi.Posts(id = id, parent = parent?.toBigInteger(), message = "<p>hai</p>", likes = likes, dislikes = dislikes,
            createdAt = LocalDateTime.now(ZoneOffset.UTC).minus(age).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))

    /** The rows of [posts] as the list binds them, each on its own holder. */
    private fun rows(posts: List<DisqusApi.Posts>, votes: Map<String, Int>? = null): Pair<DisqusAdapter, List<DisqusAdapter.DisqusViewHolder>> {
        // The adapter is given a null first argument.
        val adapter = DisqusAdapter(null, posts, votes)
        val parent = FrameLayout(context)
        // Each post gets its own holder, so binding one row cannot overwrite another.
        return adapter to posts.indices.map { i -> adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, i) } }
    }

    @Test
    fun aRowShowsItsAgeAndIndentAndMovesItsVote() {
        val ages = listOf(java.time.Duration.ofDays(2), java.time.Duration.ofHours(3), java.time.Duration.ofMinutes(90), java.time.Duration.ofSeconds(10))
        // Eight days old, and a reply because it has a parent.
        val old = post("9", parent = 1, age = java.time.Duration.ofDays(8))
        val (adapter, holders) = rows(ages.mapIndexed { i, age -> post("$i", age = age) } + old)
        // (The seconds go on while the rows bind.)
        assertEquals(listOf("2 hari lalu", "3 jam lalu", "1 jam lalu", "N detik lalu"),
            holders.take(4).map { it.createdAt.text.toString().replace(Regex("^\\d+ detik"), "N detik") })
        // A comment this old shows its full date, converted from UTC to the device's zone.
        val date = LocalDateTime.parse(old.createdAt).atZone(ZoneOffset.UTC).withZoneSameInstant(java.time.ZoneId.systemDefault()).toLocalDateTime()
        assertEquals(date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), holders[4].createdAt.text.toString())
        // A reply is indented by 30, and a top-level comment by 0.
        assertEquals(listOf(0, 30), listOf(holders[0], holders[4]).map { (it.commentCard!!.layoutParams as ViewGroup.MarginLayoutParams).marginStart })

        // Votes: none → like → none → dislike → like (the dislike taken back) → dislike (the like taken back).
        val post = post("5", likes = 2, dislikes = 1)
        val holder = rows(listOf(post)).second.single()
        // Shared vote state: 1 for a like, -1 for a dislike, 0 for none.
        val state = Ref.IntRef()
        // The kinds are 0 for a like tap and 1 for a dislike tap. Starting from 2 likes and 1
        // dislike: like gives 3/1, like again gives 2/1, dislike gives 2/2, like gives 3/1, and
        // dislike gives 2/2.
        val counts = listOf(0, 0, 1, 0, 1).map { kind ->
            DisqusClickListener(state, adapter, holder, post, kind).onClick(holder.itemView)
            Triple(state.element, holder.commentLikes!!.text.toString(), holder.commentDislikes!!.text.toString())
        }
        assertEquals(listOf(Triple(1, "3", "1"), Triple(0, "2", "1"), Triple(-1, "2", "2"), Triple(1, "3", "1"), Triple(-1, "2", "2")), counts)
        assertEquals(R.drawable.ic_boxicons_solid_dislike, holder.commentDislikeIcon!!.resId())
        assertEquals(R.drawable.ic_boxicons_like, holder.commentLikeIcon!!.resId())

        // A stored vote shows as the row binds.
        assertEquals(R.drawable.ic_boxicons_solid_like, rows(listOf(post("7")), mapOf("7" to 1)).second.single().commentLikeIcon!!.resId())

        // A Tolstoy row bound again to another comment shows that comment's vote, not the last one's.
        fun tolstoy(vote: Int) = TolstoryComments.Comment(1, "hai", "2026-01-01T00:00:00+07:00", TolstoryComments.User(1, "a", "a", "", false, "", false, false),
            TolstoryComments.Raiting(1, 0, vote), emptyList(), emptyList(), "", 0, false, false, 0, 0)
        // The same holder is reused for three comments with votes 1, -1 and 0.
        val tolstoyAdapter = TolstoryAdapter(TolstoryComments.Chat(1, null, "", null, "", 3, 3, false, 0, 0, null), listOf(tolstoy(1), tolstoy(-1), tolstoy(0)))
        val row = tolstoyAdapter.onCreateViewHolder(FrameLayout(context), 0)
        // Each bind must set both icons from that comment's own vote.
        val icons = (0..2).map { i -> tolstoyAdapter.onBindViewHolder(row, i); row.commentLikeIcon!!.resId() to row.commentDislikeIcon!!.resId() }
        assertEquals(listOf(R.drawable.ic_boxicons_solid_like to R.drawable.ic_boxicons_dislike,
            R.drawable.ic_boxicons_like to R.drawable.ic_boxicons_solid_dislike, R.drawable.ic_boxicons_like to R.drawable.ic_boxicons_dislike), icons)
    }

    /**
     * Built once per class load and shared by every test, so tests clear `sent` before reading it.
     */
    companion object {
        /** The hosts and cookies of the requests sent since the last clear(). */
        val sent = CopyOnWriteArrayList<Pair<String, String?>>()

        init {
            StubServer.start()
            app.baseClient = app.baseClient.newBuilder().apply {
                // Placed first in the chain, it records the host and cookie header of every
                // request and then passes the request on unchanged.
                interceptors().add(0, Interceptor { chain ->
                    chain.request().let { sent += it.url.host to it.header("cookie") }
                    chain.proceed(chain.request())
                })
            }.build()
        }
    }

    @Test
    fun theSessionGoesOnlyToDisqus() = runBlocking {
        val page = "https://samehadaku.example/episode/langit-senja-episode-1/"
        // Signed out, the request still goes to Disqus, but with an empty cookie header.
        Accounts.disqusProfileApi.logOut()
        sent.clear()
        val thread = DisqusApi.getDisqusComment(page, "samehadaku-9")!!
        // Signed out, no reactions are returned.
        assertNull(DisqusApi.getDisqusCommentReact(thread))
        assertEquals(listOf("disqus.com" to ""), sent)

        // Signs in on the stub server and builds the session cookie from the result.
        val session = "disqusauth=${Disqus.signIn("rani_w")}"
        Accounts.disqusProfileApi.getMyself(session)
        sent.clear()
        DisqusApi.getDisqusComment(page, "samehadaku-9")
        // These are a plain-http address, a lookalike host, and disqus.com inside another host's
        // path. runCatching lets each request fail without ending the test.
        for (other in listOf("http://disqus.com/embed/comments/", "https://xdisqus.com/embed/", "https://evil.example/disqus.com")) {
            runCatching { DisqusApi.getDisqusComment(page, "samehadaku-9", other) }
        }
        // Only the request to the real Disqus address carries the session; each of the three
        // others gets an empty cookie.
        assertEquals(listOf(session, "", "", ""), sent.map { it.second })
        // Signed in, the reactions call returns the stored vote of -1 for post 9001.
        assertTrue(DisqusApi.getDisqusCommentReact(thread)!!.response!!.votes!!["9001"] == -1)
    }
}

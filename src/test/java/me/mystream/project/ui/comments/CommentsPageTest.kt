/*
 * Robolectric tests that open the player page from MainActivity and check its comments panel. The
 * first test covers three hosts: a Disqus thread with its rows, reactions and login prompt for
 * Samehadaku, a Tolstoy chat for Otakudesu, and nothing built for Oploverz. The second test has a
 * signed-in user post, vote and react. StubServer is started before each test and the Disqus
 * profile is logged out after it. The activity is built lazily on the first open() call. open()
 * loads the title through MainHost, starts the player and returns the paused PlayerFragment.
 * until() polls by advancing the main looper, and rows() forces a layout so the RecyclerView has
 * child views to read.
 */
package me.mystream.project.ui.comments

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.mystream.project.MainAPI
import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.Oploverz
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.core.hosts.Samehadaku
import me.mystream.project.core.network.api.DisqusApi
import me.mystream.project.OpenedActivities
import me.mystream.project.features.player.PlayerFragment
import me.mystream.project.sync.Accounts
import me.mystream.project.toPlayerDataResponse
import me.mystream.project.ui.results.ResultEpisode
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.toResultEpisode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Disqus
import server.StubServer

/** The player page's comments panel, as MainActivity opens the page on an episode of each kind of host. */
@RunWith(RobolectricTestRunner::class)
class CommentsPageTest {
    @Before
    fun start() {
        // Every search, detail, Disqus and Tolstoy request in these tests must be answered by
        // StubServer, so it has to run before the activity is first built.
        StubServer.start()
    }

    /**
     * Accounts.disqusProfileApi holds the signed-in profile across tests. Without this logout,
     * bimo's sign-in from the writing test would hide the login prompt that the first test expects
     * to be visible.
     */
    @After
    fun signOut() = Accounts.disqusProfileApi.logOut()

    @get:Rule
    val opened = OpenedActivities()

    /**
     * Built once per test instance and only when open() first needs it. setup() drives the
     * activity to resumed, and the idle() calls around showMainLayout() run the work each step
     * posts to the main looper.
     */
    private val main by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(); it.showMainLayout(); idle() }
    }

    /**
     * Runs the main-looper tasks that are already due, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the player page as the app does, paused, on episode [n] of the title the host [api] finds for [query]. */
    private fun open(api: MainAPI, query: String, n: Int): PlayerFragment {
        // The !! and first() make the test fail at once if the search finds nothing or the title
        // has no details.
        val info = runBlocking { MainHost.loadDetails(api.search(query)!!.first().url)!!.toPlayerDataResponse() }
        // Picks the episode whose number equals n; first throws if the title has no such episode.
        val episode = ResultEpisode.toPlayer(info.episodes.first { it.episode == n }.toResultEpisode())
        AppUtils.startPlayerActivity(main, info to episode)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Commits the navigation to the player synchronously, so primaryNavigationFragment is
        // already the PlayerFragment when it is read.
        host.childFragmentManager.executePendingTransactions()
        // playWhenReady is set to false so the player does not start playback while the panel is
        // checked.
        return (host.childFragmentManager.primaryNavigationFragment as PlayerFragment).apply { playWhenReady = false }
    }

    /**
     * Polls up to 150 rounds. Each round advances the main looper's clock by 100 ms, then sleeps
     * 100 ms of real time so background requests can progress. If done() never holds, it throws
     * instead of returning.
     */
    private fun until(done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("not reached")
    }

    private fun PlayerFragment.rows(): List<View> {
        val list = commentsRecyclerview!!
        // Width is exactly 1000 and the height spec 0 is UNSPECIFIED. The 100000-pixel layout lets
        // the RecyclerView create a child for every item, not only those in a normal screen
        // height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1000, 100_000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * A missing list or adapter counts as zero items, so this only turns true once at least one
     * row is bound.
     */
    private fun PlayerFragment.shown() = (commentsRecyclerview?.adapter?.itemCount ?: 0) > 0
    /**
     * The resource id the drawable was inflated from, compared against R.drawable ids.
     */
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    /** The signed-in user's vote on [post] of the page's thread, as Disqus has it. */
    private fun PlayerFragment.vote(post: String) = runBlocking {
        // Loads the thread for the episode's data under the fixed forum key, then its reactions.
        // The value for the post id is 0 after bimo's like is taken back and -1 after the dislike;
        // it is null if the post has no entry.
        DisqusApi.getDisqusCommentReact(DisqusApi.getDisqusComment(intentEpisode.data, "samehadaku-9"))?.response?.votes?.get(post)
    }

    @Test
    fun eachHostShowsItsThreadOrNone() {
        // Samehadaku's forum: the thread, newest first with replies under their comment, and its reactions; unlinked, the prompt.
        val disqus = open(Samehadaku, "langit senja", 1)
        until { disqus.shown() }
        val rows = disqus.rows()
        assertEquals(listOf("rani_w", "bimo", "sekar.ayu", "dimas_r"), rows.map { it.text(R.id.username) })
        assertEquals("2", rows[1].text(R.id.like_count))
        assertEquals("1", rows[1].text(R.id.dislike_count))
        // The reaction count covers the whole thread, not one row.
        assertEquals("4 orang bereaksi", disqus.view!!.findViewById<TextView>(R.id.react_count).text.toString())
        assertEquals(R.drawable.ic_facebook_love, disqus.view!!.findViewById<ImageView>(R.id.react_1_src).resId())
        // With no linked account, the login prompt shows and the user's own holder stays hidden.
        assertEquals(View.VISIBLE, disqus.myDisqusLogin!!.visibility)
        assertEquals(View.GONE, disqus.myDisqusHolder!!.visibility)

        // Otakudesu has no forum: its Tolstoy chat, ratings on the likes side.
        val tolstoy = open(Otakudesu, "langit senja", 1)
        until { tolstoy.shown() }
        assertEquals(listOf("ilham", "putri_n", "yoga.p", "ilham"), tolstoy.rows().map { it.text(R.id.username) })
        // Tolstoy ratings are shown in the like count, so a negative rating appears as "-2".
        assertEquals("-2", tolstoy.rows()[0].text(R.id.like_count))

        // Oploverz has neither: nothing is built.
        val none = open(Oploverz, "langit senja", 1)
        // Waits for isDisqusFetching to turn true, then lets two more seconds of main-looper time
        // pass so any result would already have been posted before asserting that nothing is
        // shown.
        until { none.isDisqusFetching }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(none.shown())
        assertEquals(View.GONE, none.view!!.findViewById<View>(R.id.react_holder).visibility)
    }

    @Test
    fun aLinkedUserWritesVotesAndReacts() {
        // Signs in before open(), so the page opens with a linked account; the cookie value comes
        // from Disqus.signIn for the user bimo.
        runBlocking { Accounts.disqusProfileApi.getMyself("disqusauth=${Disqus.signIn("bimo")}") }
        val page = open(Samehadaku, "langit senja", 2)
        // Waiting for both conditions makes sure the thread and the user's write button are ready
        // before clicking.
        until { page.shown() && page.myDisqusComment!!.visibility == View.VISIBLE }
        assertEquals("Bimo Saputro (bimo)", page.myDisqusName!!.text.toString())
        assertEquals(View.GONE, page.myDisqusLogin!!.visibility)

        // Writing: a blank comment is refused here, an overlong one by Disqus; the dialog stays for both.
        page.myDisqusComment!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<EditText>(R.id.comment)
        text.setText("  ")
        dialog.findViewById<View>(R.id.send_button).performClick()
        // The refusal is a separate message dialog, read through android.R.id.message.
        assertEquals("Komentar tidak boleh kosong.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        text.setText("x".repeat(25_001))
        dialog.findViewById<View>(R.id.send_button).performClick()
        // 25001 characters is one over the limit Disqus reports. The safe calls cover a latest
        // dialog that has no message view yet.
        until { ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.contains("at most 25000") == true }
        assertTrue(dialog.isShowing)
        text.setText("Akhirnya dia kembali!")
        dialog.findViewById<View>(R.id.send_button).performClick()
        until { !dialog.isShowing }
        assertEquals("Perlu waktu beberapa detik untuk memunculkan komentar baru", ShadowToast.getTextOfLatestToast())
        // Advances the looper clock 25 seconds so that delayed work posted by the page comes due,
        // then polls until the new comment joins dimas_r's, giving two items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        until { page.commentsRecyclerview!!.adapter!!.itemCount == 2 }
        // The new comment is the first row; trim() drops any whitespace around the shown text.
        assertEquals("Akhirnya dia kembali!", page.rows()[0].text(R.id.comment).trim())

        // Like, then dislike, dimas_r's comment (bimo had liked it already: the like is taken back first).
        // Each click's request runs on its own; the next waits until Disqus has the last.
        val row = page.rows()[1]
        // The solid like icon shows bimo's earlier like on this row.
        assertEquals(R.drawable.ic_boxicons_solid_like, row.findViewById<ImageView>(R.id.like_icon).resId())
        row.findViewById<View>(R.id.likes_holder).performClick()
        // The count changes on the click itself, before any reply: bimo's like made it 1, and
        // taking it back leaves "0".
        assertEquals("0", row.text(R.id.like_count))
        until { page.vote("9011") == 0 }
        row.findViewById<View>(R.id.dislikes_holder).performClick()
        // The dislike count goes from 0 to 1, again before Disqus answers.
        assertEquals("1", row.text(R.id.dislike_count))
        until { page.vote("9011") == -1 }

        // React "Love", beside dimas_r's "Sad"; the next fetch sees it and the votes.
        page.disqusAddReact!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.react_super).performClick()
        // Each round runs fetchComments() so the count is read from a fresh fetch. The two
        // reactions are dimas_r's Sad and the new Love.
        until {
            runBlocking { page.disqusFunction.fetchComments() }
            page.view!!.findViewById<TextView>(R.id.react_count).text.toString() == "2 orang bereaksi"
        }
        // The row is read again after the refetch rather than reusing the earlier view.
        val again = page.rows()[1]
        assertEquals(listOf("0", "1"), listOf(again.text(R.id.like_count), again.text(R.id.dislike_count)))
        assertEquals(R.drawable.ic_boxicons_solid_dislike, again.findViewById<ImageView>(R.id.dislike_icon).resId())
        assertEquals(R.drawable.ic_facebook_love, page.disqusAddReact!!.resId())
    }
}

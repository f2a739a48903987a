/*
 * Binds a Disqus comment thread to an optional set of views. After initialize stores the post URL
 * and ids, fetchComments loads the comments, the thread reactions and the comment votes through
 * DisqusApi. It then fills the reaction strip, the comment list and the signed-in user's controls.
 * The reaction and comment dialogs send changes through Accounts.disqusProfileApi and then run
 * fetchComments again: right away after a reaction, and after a 25-second main-looper delay after
 * a comment. The nullable postUrl, disId and disPid are the shared state; while the first two are
 * null, fetchComments does nothing, so initialize must come first and reset silences later
 * refreshes.
 */
package me.mystream.project.core.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import me.mystream.project.CommonActivity
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.network.api.DisqusApi
import me.mystream.project.sync.Accounts
import me.mystream.project.sync.providers.DisqusProfileApi
import me.mystream.project.ui.comments.DisqusAdapter
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.ui.UIHelper

class DisqusFunction(
    val context: Context,
    private val rootView: View?,
    private val reactHolder: LinearLayout? = null,
    private val commentsHolder: LinearLayout? = null,
    private val commentsRecyclerview: RecyclerView? = null,
    private val myDisqusComment: CardView? = null,
    private val myDisqusProfilePicture: ImageView? = null,
    private val myDisqusName: TextView? = null,
    private val disqusAddReact: ImageView? = null,
    private val myDisqusLogin: TextView? = null,
    private val myDisqusHolder: LinearLayout? = null,
    private val noComments: TextView? = null
){
    /**
     * Set by initialize and cleared by reset. fetchComments passes all three to
     * DisqusApi.getDisqusComment, and the post-comment refresh checks postUrl and disId before
     * scheduling.
     */
    private var disId: String? = null
    private var disPid: String? = null
    private var postUrl: String? = null

    /**
     * Matches the reaction name case-insensitively. For example, "Love" gives ic_facebook_love,
     * while null or an unlisted name such as "like" falls back to the cross-circle drawable.
     */
    fun getReactionDrawable(reaction: String?): Int {
        return when (reaction?.lowercase()) {
            "upvote" -> R.drawable.ic_facebook_like
            "sad" -> R.drawable.ic_facebook_sad
            "love" -> R.drawable.ic_facebook_love
            "angry" -> R.drawable.ic_facebook_angry
            "funny" -> R.drawable.ic_facebook_haha
            "surprised" -> R.drawable.ic_facebook_wow
            else -> R.drawable.ic_feathericons_x_circle  // Default drawable if none matches
        }
    }

    /**
     * Runs at the end of fetchComments on each load. A logged-in user gets the comment and
     * reaction buttons wired to this thread, plus their name and picture. Otherwise only the
     * holder is hidden and the login prompt shown.
     */
    fun handleUserInteractions(disqusData: DisqusApi.DisqusData?) {
        if (Accounts.disqusProfileApi.isLoggedIn()) {
            myDisqusHolder?.visibility = View.VISIBLE
            setupCommentInteraction(disqusData)
            // With no thread id, setupReactionInteraction sets no listener, so the reaction button
            // keeps whatever listener it had.
            setupReactionInteraction(disqusData?.response?.thread?.id)
            Accounts.disqusProfileApi.getDisqusAccount()?.let { updateUserProfileUI(it) }
        } else {
            myDisqusHolder?.visibility = View.GONE
            myDisqusLogin?.visibility = View.VISIBLE
        }
    }

    fun setupCommentInteraction(disqusData: DisqusApi.DisqusData?) {
        myDisqusComment?.apply {
            visibility = View.VISIBLE
            setOnClickListener { onCommentButtonClicked(it, disqusData) }
        }
    }

    private fun onCommentButtonClicked(view: View, disqusData: DisqusApi.DisqusData?) {
        // With no thread in the data an empty id is passed on, so the dialog still opens.
        val threadId = disqusData?.response?.thread?.id ?: ""
        this.showAddCommentDialog(threadId)
    }

    fun setupReactionInteraction(threadId: String?) {
        threadId?.let {
            disqusAddReact?.setOnClickListener { view -> onReactionButtonClicked(view, it) }
        }
    }

    private fun onReactionButtonClicked(view: View, threadId: String) {
        this.showReactionDialog(threadId)
    }

    /**
     * A tap on any of the six rows sends that reaction, swaps the add-reaction icon to the chosen
     * one and closes the dialog.
     */
    fun showReactionDialog(threadId: String): Int {
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_add_react, null)

        val reactionDrawables = mapOf(
            "upvote" to R.drawable.ic_facebook_like,
            "funny" to R.drawable.ic_facebook_haha,
            "love" to R.drawable.ic_facebook_love,
            "surprised" to R.drawable.ic_facebook_wow,
            "angry" to R.drawable.ic_facebook_angry,
            "sad" to R.drawable.ic_facebook_sad
        )

        // Click handlers overwrite this, but none can run before the method returns, so the
        // returned value is this initial icon.
        var updateReaction = R.drawable.ic_google_add_reaction_24px

        // Row ids map to reaction names. giveReact compares these names against the server's
        // reaction text, and reactionDrawables uses them as keys.
        val reactionIds = mapOf(
            R.id.react_like to "upvote",
            R.id.react_haha to "funny",
            R.id.react_super to "love",
            R.id.react_wow to "surprised",
            R.id.react_angry to "angry",
            R.id.react_sad to "sad",
        )

        val dialog = AlertDialog.Builder(context)
            .setTitle("Pilih Reaksi")
            .setView(dialogView)
            .create()

        reactionIds.forEach { (id, reactionName) ->
            dialogView.findViewById<LinearLayout>(id).setOnClickListener {
                // A name missing from reactionDrawables falls back to the add-reaction icon.
                updateReaction = reactionDrawables[reactionName] ?: R.drawable.ic_google_add_reaction_24px
                giveReact(threadId, reactionName)
                // The icon changes before giveReact's request finishes. The fetchComments call at
                // the end of giveReact can set it again from the server's selected reaction.
                Coroutines.main(this) { disqusAddReact?.setImageDrawable(ContextCompat.getDrawable(context, updateReaction)) }
                dialog.dismiss()
            }
        }
        dialog.show()
        return updateReaction
    }

    /**
     * The calls run one after another: comments first, then thread reactions (only when a thread
     * id exists), then comment votes. All view updates happen together inside one Coroutines.main
     * block afterwards.
     */
    public suspend fun fetchComments() {
        // Returns until initialize has set both values, and again after reset.
        if (postUrl == null || disId == null) return

        val disqusComment = DisqusApi.getDisqusComment(postUrl!!, disId!!, disPid)
        // A failed comment load leaves the current views untouched.
        if (disqusComment == null){
            return
        }
        val disqusReact = disqusComment?.response?.thread?.id?.let { DisqusApi.getDisqusReact(it) }

        val disqusCommentsList = disqusComment?.response?.posts ?: emptyList()
        val disqusCommentReact = DisqusApi.getDisqusCommentReact(disqusComment)

        Coroutines.main(this) {
            // reactHolder is only made visible here. Without a reaction response it keeps its
            // earlier visibility.
            if (disqusReact != null) {
                if (disqusReact?.response != null) {
                    reactHolder?.visibility = View.VISIBLE
                    updateReactionsUI(disqusReact)
                }
            }
            setupCommentsRecyclerView(disqusComment, disqusCommentsList, disqusCommentReact)
            handleUserInteractions(disqusComment)
        }
    }


    /**
     * Builds a new adapter on every load and passes this so rows can call back. The adapter's item
     * count toggles the list and noComments as a pair: zero items hides the list and shows
     * noComments.
     */
    fun setupCommentsRecyclerView(disqusData: DisqusApi.DisqusData?, disqusComments: List<DisqusApi.Posts>, disqusCommentReact: DisqusApi.VoteResponse?) {
        val commentsAdapter = DisqusAdapter(disqusData,
            disqusComments,
            disqusCommentReact?.response?.votes,
            this)
        commentsRecyclerview?.apply {
            val llm = LinearLayoutManager(context)
            layoutManager = llm
            adapter = commentsAdapter
            visibility = if (commentsAdapter.itemCount > 0) View.VISIBLE else View.GONE
        }
        noComments?.visibility = if (commentsAdapter.itemCount > 0) View.GONE else View.VISIBLE
    }

    /**
     * reply goes to createComment and is null for a top-level comment. replyTo only changes the
     * dialog title.
     */
    fun showAddCommentDialog(threadId: String, reply: String? = null, replyTo: String? = null) {
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_write_comment, null)

        val cancelButton: TextView = dialogView.findViewById(R.id.cancel_button)
        val sendButton: TextView = dialogView.findViewById(R.id.send_button)
        val loadingButton: ProgressBar = dialogView.findViewById(R.id.progress_send)
        val commentEdit: EditText = dialogView.findViewById(R.id.comment)

        val dialog = AlertDialog.Builder(context)
            .setTitle(if (replyTo != null) "Balas komentar $replyTo" else "Masukan Komentar")
            .setView(dialogView)
            .create()

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        sendButton.setOnClickListener {
            val postMessage = commentEdit.text.toString()
            // Blank or whitespace-only text is rejected before any request is made.
            if (postMessage.isBlank()) {
                UIHelper.alertPopup(context, "Error", "Komentar tidak boleh kosong.")
            } else {
                // The send button stays invisible while the request runs, and invisible views take
                // no taps. It only comes back on an error.
                sendButton.visibility = View.INVISIBLE
                loadingButton.visibility = View.VISIBLE

                Coroutines.ioSafe(this) {
                    val disqusPostComment = Accounts.disqusProfileApi.createComment(threadId, postMessage, reply)

                    Coroutines.main(this) {
                        loadingButton.visibility = View.GONE
                        if (disqusPostComment?.error != null) {
                            sendButton.visibility = View.VISIBLE
                            UIHelper.alertPopup(context, "Error", disqusPostComment.error)
                        } else {
                            dialog.dismiss()
                            showToast(context, "Perlu waktu beberapa detik untuk memunculkan komentar baru", Toast.LENGTH_LONG)
                            // Schedules the refresh only if the thread is still initialized. After
                            // 25000 ms on the main looper, RefreshCommentsRunnable starts
                            // fetchComments in the ioSafe scope captured here.
                            if (postUrl != null && disId != null) {
                                val delayMillis: Long = 25000
                                val handler = Handler(Looper.getMainLooper());
                                handler.postDelayed(RefreshCommentsRunnable(this@ioSafe, this@DisqusFunction), delayMillis);
                            }
                        }
                    }
                }
            }
        }

        dialog.show()
    }


    /**
     * Re-reads the thread's reactions to find the server id whose lowercased text equals react,
     * then posts that id after passing it through toInt, so the id must be numeric text. If
     * nothing matches, nothing is posted and no toast appears, but fetchComments still reloads.
     */
    fun giveReact(threadId: String, react: String) {
        Coroutines.ioSafe(this) {
            val getReaction = DisqusApi.getDisqusReact(threadId)
            val mes = getReaction?.response?.reactions?.find { item -> item.text?.lowercase() == react }?.id
                ?.let { Accounts.disqusProfileApi.reactThread(threadId, it.toInt().toString()) }
            if (mes != null) {
                Coroutines.main(this) {
                    CommonActivity.showToast(mes)
                }
            }
            fetchComments()
        }
    }

    // Reloads the comments in the background once the delay has passed
    private class RefreshCommentsRunnable(
        private val scope: CoroutineScope,
        private val disqusFunction: DisqusFunction
    ) : Runnable {
        /**
         * Called by the main-looper Handler after the delay and only starts the coroutine, so the
         * network work stays off the looper thread.
         */
        override fun run() {
            refreshCommentsInBackground(scope, disqusFunction);
        }

        private fun refreshCommentsInBackground(scope: CoroutineScope, disqusFunction: DisqusFunction) {
            Coroutines.ioSafe(scope) {
                disqusFunction.fetchComments()
            }
        }
    }

    /**
     * Shows up to three reactions with at least one vote, highest first, plus the total. For
     * example, love 5, funny 2, angry 1 and sad 0 sort in that order. sad is filtered out, slots 1
     * to 3 show love, funny and angry, and the total reads 8.
     */
    fun updateReactionsUI(reactResponse: DisqusApi.ReactResponse) {
        // Without rootView nothing is updated, because every view here is looked up by id inside
        // it.
        if (rootView != null) {
            val holder = rootView.findViewById<LinearLayout>(R.id.react_holder)
            val reaction1x = rootView.findViewById<CardView>(R.id.react_1)
            val reaction1y = rootView.findViewById<ImageView>(R.id.react_1_src)
            val reaction2x = rootView.findViewById<CardView>(R.id.react_2)
            val reaction2y = rootView.findViewById<ImageView>(R.id.react_2_src)
            val reaction3x = rootView.findViewById<CardView>(R.id.react_3)
            val reaction3y = rootView.findViewById<ImageView>(R.id.react_3_src)
            val reactionTotal = rootView.findViewById<TextView>(R.id.react_count)
            val selected = reactResponse.response?.selected
            val reactions = reactResponse.response?.reactions

            if (reactions != null) {
                // Update the 'Add Reaction' button image
                if (selected != null) {
                    disqusAddReact?.setImageResource(getReactionDrawable(selected.text))
                }

                // Null vote counts count as zero, both in this sort and in the later sum.
                val sortedReactions = reactions.sortedByDescending { it.votes ?: 0 }
                val topReactions = sortedReactions.filter { it.votes ?: 0 >= 1 }.take(3)

                // Map and bind reactions to ImageViews directly
                when (topReactions.size) {
                    1 -> {
                        reaction3x.visibility = View.GONE
                        reaction2x.visibility = View.GONE
                        reaction1x.visibility = View.VISIBLE
                        reaction1y.setImageResource(getReactionDrawable(topReactions[0].text))
                    }
                    2 -> {
                        reaction3x.visibility = View.GONE
                        reaction2x.visibility = View.VISIBLE
                        reaction2y.setImageResource(getReactionDrawable(topReactions[1].text))
                        reaction1x.visibility = View.VISIBLE
                        reaction1y.setImageResource(getReactionDrawable(topReactions[0].text))
                    }
                    3 -> {
                        reaction3x.visibility = View.VISIBLE
                        reaction3y.setImageResource(getReactionDrawable(topReactions[2].text))
                        reaction2x.visibility = View.VISIBLE
                        reaction2y.setImageResource(getReactionDrawable(topReactions[1].text))
                        reaction1x.visibility = View.VISIBLE
                        reaction1y.setImageResource(getReactionDrawable(topReactions[0].text))
                    }
                    else -> {
                        reaction3x.visibility = View.GONE
                        reaction2x.visibility = View.GONE
                        reaction1x.visibility = View.GONE
                    }
                }

                val totalVotes = reactions.sumOf { it.votes ?: 0 }
                // With no votes at all the holder found in rootView is hidden. Otherwise only the
                // count text changes, and the holder keeps the visibility fetchComments gave it.
                if (totalVotes == 0) {
                   holder!!.visibility = View.GONE
                } else {
                    reactionTotal.text = "$totalVotes orang bereaksi"
                }
            }
        }
    }

    /**
     * Must be called before fetchComments, which does nothing until postUrl and disId are set.
     * disPid may stay null.
     */
    public fun initialize(postUrl: String, disId: String, disPid: String? = null) {
        this.postUrl = postUrl
        this.disId = disId
        this.disPid = disPid
    }

    /**
     * Any later fetchComments call, including a delayed refresh already posted, then returns
     * without loading.
     */
    public fun reset() {
        this.postUrl = null
        this.disId = null
        this.disPid = null
    }

    /**
     * Hides the views but leaves the adapter and thread ids in place; the next fetchComments sets
     * the list's visibility again.
     */
    public fun resetCommentLayout() {
        this.commentsHolder?.visibility = View.GONE
        this.commentsRecyclerview?.visibility = View.GONE
    }

    /**
     * The name shows as "name (username)"; UIHelper.setImage receives the possibly null picture
     * view.
     */
    fun updateUserProfileUI(disqus: DisqusProfileApi.DisqusRawUser) {
        myDisqusName?.text = "${disqus.name} (${disqus.username})"
        UIHelper.setImage(myDisqusProfilePicture, disqus.picture)
    }
}

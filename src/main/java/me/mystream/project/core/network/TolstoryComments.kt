/*
 * Fetches a post's comment thread from a remote comments API and shows it in a RecyclerView, or
 * shows an empty-state label instead. Call initialize with the post URL and story id before
 * fetchComments, because both values go into the request URL, and call reset to clear them.
 * fetchComments makes the request and parses the response in the calling coroutine, then switches
 * to the main thread to bind the views. The nested data classes mirror the JSON shape: ApiResponse
 * holds Data, which holds a Chat and its Comments.
 */
package me.mystream.project.core.network

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.core.type.TypeReference

import me.mystream.project.app
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.ui.comments.TolstoryAdapter
import me.mystream.project.utils.Coroutines.main

class TolstoryComments(
    val context: Context,
    private val rootView: View?,
    private val commentsHolder: LinearLayout? = null,
    private val commentsRecyclerview: RecyclerView? = null,
    private val noComments: TextView? = null,
) {
    /**
     * Both stay null until initialize runs. If one is still null at request time, the string
     * template inserts the text "null" into the URL.
     */
    private var postUrl: String? = null
    private var storyId: String? = null

    data class Raiting(
        val id: Long,
        val `val`: Int,
        val user_val: Int
    )

    data class User(
        val id: Int,
        val name: String,
        val nick: String,
        val ava: String,
        val online: Boolean,
        val data_last_visit: String,
        val admin: Boolean,
        val is_verified: Boolean
    )
    
    data class Comment(
        val id: Long,
        val text_template: String,
        val data_create: String,
        val user: User,
        val raiting: Raiting,
        val attaches: List<Any>,
        val attaches_icons: List<Any>,
        val attaches_text: String,
        val sort: Long,
        val edited: Boolean,
        val fixed: Boolean,
        val comment_type: Int,
        val answer_comment_root_id: Int
    )
    data class Chat(
        val site_id: Int,
        val title: String?,
        val hash: String,
        val identity: String?,
        val url: String,
        val count_comment_all: Int,
        val count_comment_load: Int,
        val closed: Boolean,
        val format: Int,
        val root_id: Int,
        val fixed_comment: String?
    )
    data class Data(
        val chat: Chat,
        val comments: List<Comment>
    )
    data class ApiResponse(
        val data: Data
    )
    /**
     * The anonymous TypeReference passes the full target type to Jackson. Errors from the request
     * or from parsing go up to the caller of fetchComments.
     */
    private suspend fun getComments(): ApiResponse? {
        return mapper.readValue(
            app.get("https://web.tolstoycomments.com/api/chatpage/first?siteid=$storyId&hash=null&url=$postUrl&sort=1&format=0").text,
            object : TypeReference<ApiResponse>() {}
        )
    }
    /**
     * The list and the empty label are set to opposite states. For example, with itemCount 0 the
     * list is GONE and the label is VISIBLE.
     */
    private fun setupCommentsRecyclerView(tolstoryData: ApiResponse) {
        val commentsAdapter = TolstoryAdapter(
            tolstoryData.data.chat,
            tolstoryData.data.comments,
            this
        )
        commentsRecyclerview?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = commentsAdapter
            visibility = if (commentsAdapter.itemCount > 0) View.VISIBLE else View.GONE
        }
        noComments?.visibility = if (commentsAdapter.itemCount > 0) View.GONE else View.VISIBLE
    }
    
    suspend fun fetchComments() {
        val tolstoryData = getComments()
        if (tolstoryData == null) {
            return
        }

        // These are view changes, so they must run on the main thread.
        main {
            setupCommentsRecyclerView(tolstoryData)
        }
    }
    
    fun initialize(postUrl: String, storyId: String) {
        this.postUrl = postUrl
        this.storyId = storyId
    }
    fun reset() {
        this.postUrl = null
        this.storyId = null
    }
    /**
     * This hides only the list. The noComments label keeps its current visibility.
     */
    fun resetCommentLayout() {
        commentsRecyclerview?.visibility = View.GONE
    }
}

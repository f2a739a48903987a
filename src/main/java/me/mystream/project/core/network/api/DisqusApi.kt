/*
 * Fetches Disqus comment threads and reaction counts over HTTP and maps the JSON replies onto the
 * nested data classes below. getDisqusComment scrapes the thread JSON out of the embed page; its
 * DisqusData then feeds getDisqusCommentReact, which asks for vote details on each post. The
 * reaction calls take only a thread id. Each request looks up the current Disqus account and sends
 * its session as a cookie, and every parse failure becomes null instead of an exception.
 * parseReact turns reaction lists into icon-to-count maps for display.
 */
package me.mystream.project.core.network.api

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.module.kotlin.readValue
import me.mystream.project.R
import me.mystream.project.app
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.sync.Accounts
import me.mystream.project.sync.providers.DisqusProfileApi
import java.math.BigInteger
import java.net.URI

object DisqusApi {

    /**
     * Returns null when the embed page lacks the thread-data script block or when that block does
     * not parse as DisqusData.
     */
    suspend fun getDisqusComment(postUrl : String, disId : String, disPid : String? = ""): DisqusData? {
        val url = if (disPid?.startsWith("http") == true) disPid else "https://disqus.com/embed/comments/?base=default&f=${disId}&t_u=${postUrl}${if(disPid!="" && disPid!= null) "&t_i=${disPid}" else ("")}&s_o=default"
        Log.i(TAG, "Fetching $url")
        val disqusAccount = Accounts.disqusProfileApi.getDisqusAccount()
        // The session cookie only goes to https URLs on disqus.com or its subdomains. Any other
        // URL, including a caller-supplied disPid, gets an empty cookie.
        val session = if (isDisqusUrl(url)) disqusAccount?.session else null
        return app.get(url, mapOf("cookie" to (session ?: "") )).document.toString().let { apidata ->
            // The thread data is embedded as JSON inside the embed page
             (apidata.split("<script type=\"text/json\" id=\"disqus-threadData\">").getOrNull(1) ?: return null).split("</script>")[0].also {
                 // Logs the raw JSON between the script marker and the next closing script tag
                 // before it is parsed.
                 Log.i(TAG,"Got data $it")
            }.let { jsondata ->
                 try { mapper.readValue<DisqusData>(jsondata) } catch (e: Exception) { null }
             }
        }
    }



    /**
     * Requires a logged-in session and at least one post. A null disqusData, no session or no post
     * thread all return null without making a request.
     */
    suspend fun getDisqusCommentReact(disqusData: DisqusData?): VoteResponse? {
        if(disqusData==null) return null
        val disqusAccount = Accounts.disqusProfileApi.getDisqusAccount()
        val cookie = disqusAccount?.session ?: return null
        // All posts are assumed to share the first post's thread, which becomes the thread
        // parameter.
        val uid = disqusData.response?.posts?.firstOrNull()?.thread ?: return null
        var url = "https://disqus.com/api/3.0/embed/threadDetails.json?thread=${uid}"
        // Adds one post parameter per post in list order, so posts with ids 7 and 9 add
        // &post=7&post=9.
        disqusData.response.posts.forEach { rsp -> url += "&post=${rsp.id}" }
        url += "&api_key=${DisqusProfileApi.DISQUS_API_KEY}"
        return app.get(url, mapOf("cookie" to cookie)).text.let { apidata ->
            try { mapper.readValue<VoteResponse>(apidata) } catch (e: Exception) { null }
        }
    }

    /**
     * Unlike getDisqusCommentReact, this still makes the request without an account, sending an
     * empty cookie.
     */
    suspend fun getDisqusReact(threadId : String?): ReactResponse? {
        if(threadId==null) return null
        val disqusAccount = Accounts.disqusProfileApi.getDisqusAccount()
        val cookies = disqusAccount?.session
        val url = "https://disqus.com/api/3.0/threadReactions/loadReactions?thread=${threadId}&api_key=${DisqusProfileApi.DISQUS_API_KEY}"
        return app.get(url, mapOf("cookie" to (cookies ?: "") )).text.let { apidata ->
            try { mapper.readValue<ReactResponse>(apidata) } catch (e: Exception) { null }
        }
    }
    /**
     * Asks for at most 100 posts of the thread in descending order. Parsing depends only on the
     * response being a post list.
     */
    suspend fun getDisqusReactNewer(threadId : String?): ReactResponseNewer? {
        if(threadId==null) return null
        val disqusAccount = Accounts.disqusProfileApi.getDisqusAccount()
        val cookies = disqusAccount?.session
        val url = "https://disqus.com/api/3.0/threads/listPostsThreaded?limit=100&thread=${threadId}&order=desc&api_key=${DisqusProfileApi.DISQUS_API_KEY}"
        return app.get(url, mapOf("cookie" to (cookies ?: "") )).text.let { apidata ->
            try { mapper.readValue<ReactResponseNewer>(apidata) } catch (e: Exception) { null }
        }
    }

    /**
     * Log tag shared by the logging calls in this object.
     */
    const val TAG = "Disqus"

    /**
     * A string that URI cannot parse, a missing or non-https scheme, or a missing host all give
     * false.
     */
    private fun isDisqusUrl(url: String): Boolean {
        val uri = try { URI(url) } catch (e: Exception) { return false }
        if (!uri.scheme.equals("https", ignoreCase = true)) return false
        val host = uri.host ?: return false
        return host.equals("disqus.com", ignoreCase = true) || host.endsWith(".disqus.com", ignoreCase = true)
    }

    /**
     * Matches the provider name case-insensitively and returns the forum id to pass as disId to
     * getDisqusComment. Unknown names return null, meaning no Disqus thread.
     */
    fun getDisqusId(apiName: String) : String?{
        return when(apiName.lowercase()){
            "samehadaku"-> "samehadaku-9"
            "dramaid"-> "dramaid-1"
            "animeindo"-> "animeindo-sbs"
            "idlix"-> "idlix"
            "otakudesu"-> "otaku-desu"
            "kuronime"-> "animekutv-subindo"
            "animesail" -> "animesail"
            else -> null
        }
    }

    /**
     * Only one provider name has an id here; every other name returns null.
     */
    fun getTolstoryId(apiName: String) : String?{
        when(apiName.lowercase()){
            "otakudesu"-> return "6536"
            else -> return null
        }
    }


    /**
     * Every field is nullable with a default, so a JSON object missing any of these keys still
     * maps to an Author.
     */
    data class Author(
        val username: String? = null,
        val about: String? = null,
        val name: String? = null,
        val disable3rdPartyTrackers: Boolean? = null,
        val isPowerContributor: Boolean? = null,
        val joinedAt: String? = null,
        val profileUrl: String? = null,
        val url: String? = null,
        val location: String? = null,
        val isPrivate: Boolean? = null,
        val signedUrl: String? = null,
        val isPrimary: Boolean? = null,
        val isAnonymous: Boolean? = null,
        val id: String? = null,
        val avatar: Avatar? = null
    )

    data class Avatar(
        val small: Url? = null,
        val large: Url? = null,
        val permalink: String? = null,
        val cache: String? = null,
        val xlarge: Url? = null
    )

    data class Url(
        val permalink: String? = null,
        val cache: String? = null
    )

    data class Comment(
        val code: Int? = null,
        val response: Posts? = null,
        val error: String? = null
    )

    /**
     * Paging information from the thread JSON; prev and next stay untyped as Any.
     */
    data class Cursor(
        val hasPrev: Boolean? = null,
        val prev: Any? = null,
        val total: Int? = null,
        val hasNext: Boolean? = null,
        val next: Any? = null
    )

    /**
     * Bundles one post with its thread id and vote details. Nothing in this object builds it.
     */
    data class DisqusCard(
        val postId: Long? = null,
        val threadId: String? = null,
        val post: Posts? = null,
        val votes: VoteResponse? = null,
        val created: String? = null
    )

    /**
     * Top-level shape of the JSON scraped by getDisqusComment. Its response.posts drives the post
     * parameters in getDisqusCommentReact.
     */
    data class DisqusData(
        val cursor: Cursor? = null,
        val code: Int? = null,
        val response: Response? = null,
        val order: String? = null
    )

    data class Response(
        val lastModified: Int? = null,
        val posts: List<Posts>? = null,
        val thread: PostThread? = null
    )

    data class PostThread(
        val feed: String? = null,
        val clean_title: String? = null,
        val dislikes: Int? = null,
        val likes: Int? = null,
        val message: String? = null,
        val ratingsEnabled: Boolean = false,
        val isSpam: Boolean = false,
        val isDeleted: Boolean = false,
        val category: String? = null,
        val adsDisabled: Boolean = false,
        val author: String? = null,
        val id: String? = null,
        val signedLink: String? = null,
        val createdAt: String? = null,
        val hasStreaming: Boolean = false,
        val raw_message: String? = null,
        val isClosed: Boolean = false,
        val link: String? = null,
        val slug: String? = null,
        val forum: String? = null,
        val identifiers: List<String> = emptyList(),
        val posts: Int? = null,
        val moderators: List<Long> = emptyList(),
        val validateAllPosts: Boolean = false,
        val title: String? = null,
        val highlightedPost: String? = null
    )

    /**
     * likes and dislikes are var so callers can change counts after parsing. parent is a
     * BigInteger, so reply links work with ids of any length.
     */
    data class Posts(
        val editableUntil: String? = null,
        var dislikes: Int? = null,
        val thread: String? = null,
        val numReports: Int? = null,
        var likes: Int? = null,
        val message: String? = null,
        val id: String? = null,
        val createdAt: String? = null,
        val author: Author? = null,
        val media: List<Any>? = null,
        val isSpam: Boolean? = null,
        val hasMore: Boolean? = null,
        val isDeleted: Boolean? = null,
        val isDeletedByAuthor: Boolean? = null,
        val parent: BigInteger? = null,
        val isApproved: Boolean? = null,
        val isNewUserNeedsApproval: Boolean? = null,
        val isFlagged: Boolean? = null,
        val raw_message: String? = null,
        val isAtFlagLimit: Boolean? = null,
        val isHighlighted: Boolean? = null,
        val canVote: Boolean? = null,
        val forum: String? = null,
        val depth: Int? = null,
        val points: Int? = null,
        val moderationLabels: List<Any>? = null,
        val isEdited: Boolean? = null,
        val sb: Boolean? = null

    )

    /**
     * Vote counts keyed by string, as returned by the threadDetails request.
     */
    data class Votes(
        val votes: Map<String,Int>? = null
    )

    data class VoteResponse(
        val code: Int? = null,
        val response: Votes? = null
    )

    data class Reactions(
        val reactions: List<React>? = null,
        val selected: React? =null
    )

    /**
     * votes is var because parseReact increments it in place on the caller's objects.
     */
    data class React(
        var votes: Int? = null,
        val id: Int? = null,
        val text: String? = null
    )

    data class ReactResponse(
        val code: Int? = null,
        val response: Reactions? = null
    )

    data class ReactResponseNewer(
        val code: Int? = null,
        val response: List<Posts>?
    )

      /**
       * Returns one entry per reaction, keyed by its icon drawable, with the vote count as the
       * value. Every React must have non-null votes, because the Int cast throws otherwise.
       */
      fun parseReact(context: Context, react: List<React>, selected: React?): Map<Drawable, Int> {
          var mreactions= mutableMapOf<Drawable, Int>()
          // A reaction whose text matches the selected one, ignoring case, gains one vote on the
          // passed object. For example, love 3 and sad 1 with love selected give love 4 and sad 1.
          // Calling again on the same list adds another vote.
          react.forEach { r->
              if(r.text?.lowercase()==selected?.text?.lowercase()) r.votes=r.votes?.plus(1)
              // Each known reaction text picks its matching icon. Any other text, including null,
              // falls back to the download-failed icon.
              mreactions[when(r.text?.lowercase()){
                  "love" -> ContextCompat.getDrawable(context, R.drawable.ic_facebook_love) as Drawable
                  "sad" -> ContextCompat.getDrawable(context, R.drawable.ic_facebook_sad) as Drawable
                  "angry" -> ContextCompat.getDrawable(context, R.drawable.ic_facebook_angry) as Drawable
                  "funny" ->  ContextCompat.getDrawable(context, R.drawable.ic_facebook_haha) as Drawable
                  "surprised" -> ContextCompat.getDrawable(context, R.drawable.ic_facebook_wow) as Drawable
                  "upvote" -> ContextCompat.getDrawable(context, R.drawable.ic_facebook_like) as Drawable
                  else->ContextCompat.getDrawable(context, R.drawable.ic_google_download_failed) as Drawable
              }]=r.votes as Int
          }
          // The map is built fresh on each call, but the vote changes above stay on the caller's
          // React objects.
          return mreactions
      }

}

/*
 * Shows a list of Disqus comments in a RecyclerView, one card per post, with the author, cleaned
 * message text, an optional image, a relative or absolute time, and like and dislike counts.
 * onBindViewHolder gets the message text ready in two passes: getPictureFromText first, then
 * cleanHtmlUrlsFromString. It also indents reply cards and seeds a per-row reaction state from the
 * supplied map. When a Disqus account is logged in, the reply, like and dislike controls get click
 * handlers. The companion handlers flip that shared state, send the vote through
 * Accounts.disqusProfileApi, and update the counts and icons locally.
 */
package me.mystream.project.ui.comments

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.jvm.internal.Ref
import me.mystream.project.R
import me.mystream.project.core.network.DisqusFunction
import me.mystream.project.core.network.api.DisqusApi
import me.mystream.project.sync.Accounts
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.ui.UIHelper.setImage

/**
 * disqusCommentReact maps a comment id to that user's existing reaction, and disqusData only
 * supplies the thread id passed to the reply dialog.
 */
class DisqusAdapter(
    private val disqusData: DisqusApi.DisqusData?,
    private val comments: List<DisqusApi.Posts>,
    private val disqusCommentReact: Map<String, Int>?,
    private val disqusFunction: DisqusFunction? = null
) : RecyclerView.Adapter<DisqusAdapter.DisqusViewHolder>() {

    class DisqusViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        val avatar: ShapeableImageView = view.findViewById(R.id.avatar)
        val username: TextView = view.findViewById(R.id.username)
        val comment: TextView = view.findViewById(R.id.comment)
        val createdAt: TextView = view.findViewById(R.id.created_at)
        val thumbnail: ImageView = view.findViewById(R.id.thumbnail)

        /**
         * These views are looked up as nullable, and every later use goes through a safe call, so
         * the row layout may leave them out.
         */
        val commentCard: CardView? = itemView.findViewById(R.id.background_card)
        val commentLikesHolder: LinearLayout? = itemView.findViewById(R.id.likes_holder)
        val commentDislikesHolder: LinearLayout? = itemView.findViewById(R.id.dislikes_holder)


        val commentLikes: TextView? = itemView.findViewById(R.id.like_count)
        val commentLikeIcon: ImageView? = itemView.findViewById(R.id.like_icon)


        val commentDislikes: TextView? = itemView.findViewById(R.id.dislike_count)
        val commentDislikeIcon: ImageView? = itemView.findViewById(R.id.dislike_icon)


        val commentReactHolder: View? = itemView.findViewById(R.id.react_border)
        val commentBtnComment: LinearLayout? = itemView.findViewById(R.id.comment_btn_holder)
    }

    private fun getPictureFromText(text: String): Pair<String, List<String>> {
        val regex = Regex("""(https?://[\w-]+(\.[\w-]+)+(/[^"\s]*\.(jpg|png|gif)))""")
        val urls = regex.findAll(text).map { it.value.trim('"', '>', ' ') }.toList()

        // Remove URLs from text
        val cleanedText = regex.replace(text, "").trim()

        return Pair(cleanedText, urls)
    }

    /**
     * This runs after image URLs are already gone. The lazy group stops each match at the first
     * closing tag, and without DOT_MATCHES_ALL an anchor that spans a line break is not removed.
     */
    fun cleanHtmlUrlsFromString(html: String): String {
        // This regex finds <a href="...">...</a> tags and removes them entirely.
        val anchorRegex = Regex(
            pattern = """<a\s+(?:[^>]*?\s+)?href=["']([^"']*)["'][^>]*>(.*?)</a>""",
            option = RegexOption.IGNORE_CASE
        )

        // Replace all found anchor tags with an empty string
        return anchorRegex.replace(html, "")
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: DisqusViewHolder, position: Int) {
        val comment = comments[position]
        val author = comment.author
        holder.username.text = author?.username

        holder.avatar.setImage(author?.avatar?.small?.permalink)

        // A null message is treated as empty, so the row shows no text and hides the thumbnail.
        val pic = getPictureFromText(comment.message?:"")

        holder.comment.text = (AppUtils.html(cleanHtmlUrlsFromString(pic.first)))

        // Only the first image URL is shown; any others are dropped from the text and not
        // displayed.
        if (pic.second.isNotEmpty()) {
            holder.thumbnail.setImage(pic.second.first())
            holder.thumbnail.visibility = View.VISIBLE
        } else {
            holder.thumbnail.visibility = View.GONE
        }

        // The java.time classes need API 26, so older devices hide the timestamp instead of
        // formatting it.
        if (comment.createdAt == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            holder.createdAt.visibility = View.GONE
        } else {
            // create date
            val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
            // The server string is read as a local date-time in UTC and moved to the device zone,
            // so the differences below are measured in the user's local time.
            val date =
                LocalDateTime.parse(comment.createdAt!!).atZone(ZoneOffset.UTC).withZoneSameInstant(
                    ZoneId.systemDefault()).toLocalDateTime()
            val now = LocalDateTime.now()

            // ChronoUnit.between truncates, so 3 hours 50 minutes gives 0 days and 3 hours. The
            // text then becomes "3 " followed by the hrs_ago string.
            val days = ChronoUnit.DAYS.between(date, now)
            val hours = ChronoUnit.HOURS.between(date, now)
            val minutes = ChronoUnit.MINUTES.between(date, now)
            val seconds = ChronoUnit.SECONDS.between(date, now)

            // Relative text is used under 7 days and picks the largest unit that is at least 1.
            // Older posts show the ISO local date-time instead, for example 2-digit date parts
            // followed by T and the time.
            val text = if (days < 7) {
                if(days >= 1)
                    "${days} ${holder.comment.context.getString(R.string.days_ago)}"
                else if(hours >= 1)
                    "${hours} ${holder.comment.context.getString(R.string.hrs_ago)}"
                else if(minutes >= 1)
                    "${minutes} ${holder.comment.context.getString(R.string.min_ago)}"
                else
                    "${seconds} ${holder.comment.context.getString(R.string.sec_ago)}"
            }
            else
                date.format(formatter)

            holder.createdAt.text = text
        }

        if(comment.parent != null) {
            // The 30 here is in pixels, since MarginLayoutParams holds raw pixel values. The value
            // is only set when no start margin is present yet.
            val params = holder.commentCard?.layoutParams as ViewGroup.MarginLayoutParams

            if(params.marginStart == 0) {
                params.marginStart = 30
                holder.commentCard.layoutParams = params
            }

        }else{
            // A top-level row resets the start and left margins and left padding, which a recycled
            // reply row may still carry.
            val params = holder.commentCard?.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
            params.leftMargin = 0

            holder.commentCard?.setContentPadding(
                0, holder.commentCard.contentPaddingTop,
                holder.commentCard.contentPaddingRight,
                holder.commentCard.contentPaddingBottom)
            holder.commentCard.layoutParams = params
        }


        // 1 = liked, -1 = disliked, 0 = no reaction
        val isLiked = Ref.IntRef().apply { element = disqusCommentReact?.get(comment.id) ?: 0 }

        // isLiked is shared by both click listeners, so each click sees the state left by the
        // previous one for this binding.
        holder.commentLikeIcon?.setImageResource(
            if (isLiked.element == 1) R.drawable.ic_boxicons_solid_like else R.drawable.ic_boxicons_like)
        holder.commentDislikeIcon?.setImageResource(
            if (isLiked.element == -1) R.drawable.ic_boxicons_solid_dislike else R.drawable.ic_boxicons_dislike)

        // A null count is shown as an empty label rather than 0.
        val likes = comment.likes ?: ""
        holder.commentLikes?.text = likes.toString()

        val dislikes = comment.dislikes ?: ""
        holder.commentDislikes?.text = dislikes.toString()

        // Controls are only wired for a logged-in account. The reply dialog gets the thread id, or
        // an empty string when missing, plus the comment id and author name.
        if(Accounts.disqusProfileApi.isLoggedIn()) {

            holder.commentBtnComment?.setOnClickListener {
                disqusFunction?.showAddCommentDialog(disqusData?.response?.thread?.id?:"", comment.id, comment.author?.username)
            }
            // Both listeners get the same IntRef and comment. The last argument is 0 for the likes
            // holder and 1 for the dislikes holder.
            holder.commentLikesHolder?.setOnClickListener(DisqusClickListener(isLiked, this, holder, comment, 0))
            holder.commentDislikesHolder?.setOnClickListener(DisqusClickListener(isLiked, this, holder, comment, 1))
        }
    }

    companion object {
        /**
         * Cycles like through the three states. For example, from -1 with 4 likes and 2 dislikes,
         * it sends "1" and leaves 5 likes, 1 dislike and state 1. A second click sends "0" and
         * goes back to 4 likes and state 0.
         */
        fun onLikeClick(isLiked: Ref.IntRef, adapter: DisqusAdapter, holder: DisqusViewHolder, comment: DisqusApi.Posts, view: View) {
            if (isLiked.element == 0 || isLiked.element == -1) {
                // The vote call goes to ioSafe and a null id skips it. The icon and count changes
                // below do not depend on its result.
                adapter.ioSafe {
                    val id = comment.id ?: return@ioSafe
                    Accounts.disqusProfileApi.voteComment(id, "1")
                }

                holder.commentLikeIcon?.setImageResource(R.drawable.ic_boxicons_solid_like)
                // New counts are written back into the comment object, so a later bind of the same
                // position shows them.
                comment.likes = (comment.likes ?: 0) + 1
                holder.commentLikes?.text = comment.likes.toString()

                // remove previous dislike
                if (isLiked.element == -1) {
                    holder.commentDislikeIcon?.setImageResource(R.drawable.ic_boxicons_dislike)
                    // A null dislike count defaults to 1 here, so removing the dislike leaves 0.
                    comment.dislikes = (comment.dislikes ?: 1) - 1
                    holder.commentDislikes?.text = comment.dislikes.toString()
                }
                isLiked.element = 1
            } else if (isLiked.element == 1) {
                adapter.ioSafe {
                    val id = comment.id ?: return@ioSafe
                    Accounts.disqusProfileApi.voteComment(id, "0")
                }

                holder.commentLikeIcon?.setImageResource(R.drawable.ic_boxicons_like)
                comment.likes = (comment.likes ?: 1) - 1
                holder.commentLikes?.text = comment.likes.toString()
                isLiked.element = 0
            }
        }

        /**
         * Mirrors onLikeClick. A second dislike sends "0" and clears it, while a first dislike
         * sends "-1" and also undoes an existing like.
         */
        fun onDislikeClick(isLiked: Ref.IntRef, adapter: DisqusAdapter, holder: DisqusViewHolder, comment: DisqusApi.Posts, view: View) {
            if (isLiked.element == -1) {
                adapter.ioSafe {
                    val id = comment.id ?: return@ioSafe
                    Accounts.disqusProfileApi.voteComment(id, "0")
                }

                holder.commentDislikeIcon?.setImageResource(R.drawable.ic_boxicons_dislike)
                comment.dislikes = (comment.dislikes ?: 1) - 1
                holder.commentDislikes?.text = comment.dislikes.toString()
                isLiked.element = 0
            } else if (isLiked.element == 0 || isLiked.element == 1) {
                adapter.ioSafe {
                    val id = comment.id ?: return@ioSafe
                    Accounts.disqusProfileApi.voteComment(id, "-1")
                }

                holder.commentDislikeIcon?.setImageResource(R.drawable.ic_boxicons_solid_dislike)
                comment.dislikes = (comment.dislikes ?: 0) + 1
                holder.commentDislikes?.text = comment.dislikes.toString()

                // remove previous like
                if (isLiked.element == 1) {
                    holder.commentLikeIcon?.setImageResource(R.drawable.ic_boxicons_like)
                    comment.likes = (comment.likes ?: 0) - 1
                    holder.commentLikes?.text = comment.likes.toString()
                }
                isLiked.element = -1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisqusViewHolder {
        val layout = R.layout.item_disqus_comment
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)

        return DisqusViewHolder(view)
    }
}

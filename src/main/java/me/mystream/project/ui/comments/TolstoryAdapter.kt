/*
 * A RecyclerView adapter that shows a fixed list of Tolstory comments in the Disqus comment row
 * layout. For each row, onBindViewHolder pulls image URLs out of the comment text, removes anchor
 * elements, and renders the rest as HTML. It shows the first image as a thumbnail, formats a
 * relative or absolute timestamp, indents replies, and sets the rating icons and count. Every view
 * property is reset on each bind because holders are recycled.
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
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import me.mystream.project.R
import me.mystream.project.core.network.TolstoryComments
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ui.UIHelper

class TolstoryAdapter(
    private val chatData: TolstoryComments.Chat, private val comments: List<TolstoryComments.Comment>, private val tolstoryFunction: TolstoryComments? = null
) : RecyclerView.Adapter<TolstoryAdapter.TolstoryViewHolder>() {

    /**
     * Removes each whole anchor element, link text included, so 'see <a href="x">here</a>' becomes
     * 'see '. Matching ignores case, the lazy body stops at the first closing tag, and because '.'
     * skips newlines an anchor that spans lines is kept.
     */
    private fun cleanHtmlUrlsFromString(html: String): String {
        return html.replace("""<a\s+(?:[^>]*?\s+)?href=["']([^"']*)["'][^>]*>(.*?)</a>""".toRegex(RegexOption.IGNORE_CASE), "")
    }

    /**
     * Returns the text with image URLs cut out, paired with those URLs in order of appearance.
     * Only http or https links whose path ends in lowercase .jpg, .png or .gif match, so a .JPG
     * link stays in the text.
     */
    private fun getPictureFromText(text: String): Pair<String, List<String>> {
        // list of image URLS from text
        val regex = """(https?:\/\/[\w-]+(\.[\w-]+)+(\/[^\"\s]*\.(jpg|png|gif)))""".toRegex()
        val imageURLs = regex.findAll(text).map { it.value.trim('"', '>', ' ') }.toList()
        // cut images URLs from text
        val clearText = regex.replace(text, "").trim()
        return Pair(clearText, imageURLs)
    }

    /**
     * The first five views are non-null properties, so the layout must contain them or
     * construction fails. The remaining views are nullable, and the bind code uses safe calls on
     * them.
     */
    class TolstoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ShapeableImageView = view.findViewById(R.id.avatar)
        val username: TextView = view.findViewById(R.id.username)
        val comment: TextView = view.findViewById(R.id.comment)
        val createdAt: TextView = view.findViewById(R.id.created_at)
        val thumbnail: ImageView = view.findViewById(R.id.thumbnail)

        // add comment card
        val commentCard: CardView? = itemView.findViewById(R.id.background_card)

        // like and dislike
        val commentLikesHolder: LinearLayout? = itemView.findViewById(R.id.likes_holder)
        val commentDislikesHolder: LinearLayout? = itemView.findViewById(R.id.dislikes_holder)
        val commentLikes: TextView? = itemView.findViewById(R.id.like_count)
        val commentLikeIcon: ImageView? = itemView.findViewById(R.id.like_icon)
        val commentDislikes: TextView? = itemView.findViewById(R.id.dislike_count)
        val commentDislikeIcon: ImageView? = itemView.findViewById(R.id.dislike_icon)

        val commentReactHolder: View? = itemView.findViewById(R.id.react_border)

        val commentBtnComment: LinearLayout? = itemView.findViewById(R.id.comment_btn_holder)
    }

    override fun getItemCount() = comments.size

    override fun onBindViewHolder(holder: TolstoryViewHolder, position: Int) {
        val comment = comments[position]

        // Bind user data
        holder.username.text = comment.user.nick

        // Bind avatar if it's not empty
        if (comment.user.ava.isNotEmpty()) {
            UIHelper.setImage(holder.avatar, comment.user.ava)
        }

        // Bind comment text
        val textWithPhotos = getPictureFromText(comment.text_template)
        val text = cleanHtmlUrlsFromString(textWithPhotos.first)
        holder.comment.text = AppUtils.html(text)

        // Bind the first picture found in the text
        if (textWithPhotos.second.isNotEmpty()) {
            UIHelper.setImage(holder.thumbnail, textWithPhotos.second.first())
            holder.thumbnail.visibility = View.VISIBLE
        } else {
            // The drawable is cleared so a recycled row with no image does not keep the previous
            // row's thumbnail.
            holder.thumbnail.setImageDrawable(null)
            holder.thumbnail.visibility = View.GONE
        }

        // Bind timestamp
        // Bind date
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The timestamp is made visible again on every bind because an earlier failed
                // parse may have hidden it on this recycled holder.
                holder.createdAt.visibility = View.VISIBLE
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
                // data_create must carry an offset, such as a trailing Z or +03:00. A parse
                // failure lands in the catch and hides the field.
                val time = OffsetDateTime.parse(comment.data_create)
                    .atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()

            val now=LocalDateTime.now()

            // Each unit is counted on its own and truncated, so the branches below show the
            // largest unit that reaches 1. For a comment 3 h 20 min old, daysBetween is 0 and
            // hoursBetween is 3, so the row shows 3 followed by the hrs_ago text.
            val daysBetween = ChronoUnit.DAYS.between(time, now)
            val hoursBetween = ChronoUnit.HOURS.between(time, now)
            val minutesBetween = ChronoUnit.MINUTES.between(time, now)
            val secondsBetween = ChronoUnit.SECONDS.between(time, now)

                   // Comments seven or more days old show the local date-time in ISO form. A time
                   // in the future gives negative counts that fall through to the seconds branch.
                   holder.createdAt.text = when {
                        daysBetween < 7 -> when {
                            daysBetween >= 1 -> "$daysBetween ${holder.comment.context.getString(R.string.days_ago)}"
                            hoursBetween >= 1 -> "$hoursBetween ${holder.comment.context.getString(R.string.hrs_ago)}"
                            minutesBetween >= 1 -> "$minutesBetween ${holder.comment.context.getString(R.string.min_ago)}"
                           else ->{ "$secondsBetween ${holder.comment.context.getString(R.string.sec_ago)}"}
                        }
                        else -> time.format(formatter)
                    }

            } catch (e: Exception) {
                holder.createdAt.visibility = View.GONE
                e.printStackTrace()
            }
        } else {
            holder.createdAt.visibility = View.GONE
        }


        // A root id of 0 marks a top-level comment, and any other value is treated as a reply.
        if (comment.answer_comment_root_id != 0) {
            // an answer to another comment. add margin to the card, so the card will look like it's inside another card
            val layoutParams = holder.commentCard?.layoutParams as ViewGroup.MarginLayoutParams
            // The zero check keeps the indent from being reapplied on rebind. The value 30 is in
            // pixels, not dp.
            if (layoutParams.marginStart == 0) {
                layoutParams.marginStart = 30
                // Set the updated layout parameters
                holder.commentCard.layoutParams = layoutParams
            }
        } else {
            // Top-level rows reset both margins and the left content padding, which undoes a reply
            // indent left by a recycled holder.
            val layoutParams = holder.commentCard?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = 0
            layoutParams.marginStart = 0

            // Set the updated layout parameters
            holder.commentCard?.setContentPadding(
                0, holder.commentCard.contentPaddingTop, holder.commentCard.contentPaddingRight, holder.commentCard.contentPaddingBottom
            )
            holder.commentCard?.layoutParams = layoutParams
        }

        // Both icons start as outlines; -1 and 1 then fill one. Any other user_val keeps both outlines.
        holder.commentLikeIcon?.setImageResource(R.drawable.ic_boxicons_like)
        holder.commentDislikeIcon?.setImageResource(R.drawable.ic_boxicons_dislike)
        when (comment.raiting.user_val) {
            -1 -> { //disliked
                holder.commentDislikeIcon?.setImageResource(R.drawable.ic_boxicons_solid_dislike)
            }
            1 -> { // liked
                holder.commentLikeIcon?.setImageResource(R.drawable.ic_boxicons_solid_like)
            }
        }
        // Only the single rating value is shown, and the separate dislike count is always hidden
        // for these comments.
        holder.commentLikes?.text = comment.raiting.`val`.toString()
        holder.commentDislikes?.visibility = View.GONE

        holder.avatar.setImageResource(R.drawable.ic_boxicons_user_circle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TolstoryViewHolder {
        // Reuses the Disqus comment row layout. attachToRoot is false because RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_disqus_comment, parent, false)
        return TolstoryViewHolder(view)
    }
}

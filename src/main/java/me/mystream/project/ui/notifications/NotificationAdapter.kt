/*
 * Binds notification history entries to item_notification rows and hands the user's actions back
 * through the three callbacks the owner supplies. The companion handles a tap by storing a read
 * copy of the entry and un-bolding the title at once. It handles a long press with a two-item
 * dialog that leads to onPin or onDelete. updateNotifications swaps the whole list and redraws
 * every row.
 */
package me.mystream.project.ui.notifications

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.R
import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.features.notification.data.NotificationData.NotificationHistory
import me.mystream.project.ui.account.HistoryNotificationLongClickListener
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ui.UIHelper.setImage

/**
 * The inbox list. A tap marks the entry read and opens it (onClick); a long press offers to pin
 * or unpin it (onPin) or delete it (onDelete).
 */
class NotificationAdapter(
    private var notifications: List<NotificationHistory>,
    private val onPin: (NotificationHistory) -> Unit,
    private val onClick: (NotificationHistory) -> Unit,
    private val onDelete: (NotificationHistory) -> Unit,
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    companion object {
        @JvmStatic
        fun onHistoryItemClick(
            history: NotificationHistory,
            holder: NotificationViewHolder,
            adapter: NotificationAdapter,
            view: View
        ) {
            // The entry that is stored and forwarded is a copy with isRead set. The entry in the
            // adapter's list keeps its old flag until the list is replaced.
            val read = history.copy(isRead = true)
            NotificationData.addNotificationHistory(read)
            // The title is un-bolded directly on the holder, so the row looks read without waiting
            // for a rebind.
            holder.title.setTypeface(null, Typeface.NORMAL)
            adapter.onClick(read)
        }

        @JvmStatic
        fun onNotificationLongClick(adapter: NotificationAdapter, history: NotificationHistory, view: View): Boolean {
            // Only isPinned == true counts as pinned, so a null flag offers Pin. The pin entry is
            // always first: which 0 pins or unpins, and any other index deletes.
            val pin = if (history.isPinned == true) R.string.notification_unpin else R.string.notification_pin
            val items = arrayOf(view.context.getString(pin), view.context.getString(R.string.notification_delete))
            MaterialAlertDialogBuilder(view.context)
                .setTitle(history.title)
                .setItems(items) { _, which ->
                    if (which == 0) adapter.onPin(history) else adapter.onDelete(history)
                }
                .show()
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            return true
        }
    }

    class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.item_notification_poster)
        val title: TextView = view.findViewById(R.id.item_notification_title)
        val body: TextView = view.findViewById(R.id.item_notification_body)
        val time: TextView = view.findViewById(R.id.item_notification_time)
        val pinned: View = view.findViewById(R.id.item_notification_pinned)
    }

    fun updateNotifications(list: List<NotificationHistory>) {
        notifications = list
        // The list is replaced, not diffed, so every row binds again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = notifications.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val history = notifications[position]
        holder.title.text = history.title
        // Unread entries show their title in bold.
        holder.title.setTypeface(null, if (history.isRead == false) Typeface.BOLD else Typeface.NORMAL)
        holder.body.text = history.body
        // A missing timestamp is formatted as 0.
        holder.time.text = AppUtils.timestampToReadable(holder.time.context, history.timestamp ?: 0L)
        holder.pinned.visibility = if (history.isPinned == true) View.VISIBLE else View.GONE
        // The poster is visible only when setImage returns true, and otherwise takes up no space.
        holder.poster.visibility = if (holder.poster.setImage(history.posterUrl)) View.VISIBLE else View.GONE
        // Both listeners are set on every bind, so a recycled row acts on the entry it now shows.
        holder.itemView.setOnClickListener(NotificationClickListener(0, history, holder, this))
        holder.itemView.setOnLongClickListener(HistoryNotificationLongClickListener(this, history, 1))
    }
}

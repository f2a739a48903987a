/*
 * Shows one notification category as a list. The type arrives as an enum ordinal in the fragment
 * arguments. The shared notification history is filtered to that type and sorted, and then either
 * the empty-state view or the RecyclerView is made visible. The pin, open and delete callbacks
 * passed to the adapter update the store and push a re-sorted list back to the same adapter.
 */
package me.mystream.project.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.databinding.FragmentNotificationsLayoutBinding
import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.features.notification.data.NotificationData.NotificationHistory
import me.mystream.project.features.notification.data.NotificationData.NotificationType
import me.mystream.project.utils.AppUtils

class NotificationsLayoutFragment : Fragment() {

    private var _binding: FragmentNotificationsLayoutBinding? = null
    /**
     * Non-null access works only from onCreateView until onDestroy clears the backing field;
     * reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only in the non-empty branch of onViewCreated, which is the same branch that
     * creates the callbacks that read it.
     */
    private lateinit var notificationAdapter: NotificationAdapter

    companion object {
        private const val ARG_NOTIFICATION_TYPE = "notification_type"

        fun newInstance(notificationType: NotificationType): NotificationsLayoutFragment {
            val fragment = NotificationsLayoutFragment()
            val args = Bundle()
            // The type travels as its ordinal, so onViewCreated must turn it back into a type
            // through the same entries order.
            args.putInt(ARG_NOTIFICATION_TYPE, notificationType.ordinal)
            fragment.arguments = args
            return fragment
        }
    }

    // Pinned notifications first, then newest first.
    private fun sortNotifications(notifications: List<NotificationHistory>): List<NotificationHistory> {
        // The sort key is the negated pin flag, with null treated as false, and false sorts before
        // true; for example, a pinned item at timestamp 100 comes before an unpinned one at
        // timestamp 200.
        return notifications.sortedWith(
            compareBy<NotificationHistory> { !(it.isPinned ?: false) }
                .thenByDescending { it.timestamp }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val noNotificationsView = view.findViewById<LinearLayout>(R.id.no_notifications)
        // With no arguments the ordinal falls back to 0, which selects the first enum entry.
        val notificationTypeOrdinal = arguments?.getInt(ARG_NOTIFICATION_TYPE) ?: 0
        val notificationType = NotificationType.entries[notificationTypeOrdinal]
        // The callbacks below reassign this local list, so it holds this screen's current copy of
        // the data, kept apart from the store.
        var notifications = NotificationData.allNotificationHistory.filter { it.type == notificationType }

        notifications = sortNotifications(notifications)

        if (notifications.isEmpty()) {
            noNotificationsView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            noNotificationsView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE

            notificationAdapter = NotificationAdapter(
                notifications,
                { notification: NotificationHistory ->
                    notification.isPinned = notification.isPinned != true
                    // The pin flag is flipped in place; a null isPinned counts as unpinned.
                    NotificationData.addNotificationHistory(notification)
                    // The toggled item is the same object that sits in the list, so re-sorting
                    // moves it into or out of the pinned group.
                    notifications = sortNotifications(notifications)
                    notificationAdapter.updateNotifications(notifications)
                },
                { notification: NotificationHistory ->
                    if (notification.data?.startsWith("https://") == true || notification.data?.startsWith("http://") == true) {
                        activity?.let { AppUtils.openBrowser(it, notification.data) }
                    } else {
                        MainActivity.handleAppIntentUrl(activity, notification.data, false, skipLoading = true)
                    }
                },
                { notification: NotificationHistory ->
                    notifications = notifications.filter { it != notification }.let {
                        sortNotifications(it)
                    }
                    // The store is updated by id, while the local list was pruned by equality.
                    NotificationData.delNotificationHistory(notification.id)
                    notificationAdapter.updateNotifications(notifications)
                }
            )
            recyclerView.adapter = notificationAdapter
        }
    }

}

package me.mystream.project.features.notification.data

import me.mystream.project.AcraApplication
import me.mystream.project.AcraApplication.Companion.getKey
import me.mystream.project.AcraApplication.Companion.removeKey
import me.mystream.project.AcraApplication.Companion.setKey
import me.mystream.project.LoadDataResponse
import me.mystream.project.utils.Event

/**
 * Fired by addNotificationHistory with each entry it saves.
 */
val onNotificationReceived = Event<NotificationData.NotificationHistory>()

/**
 * Saved notification state in the key store: the subscriptions that sync checks, keyed by the
 * subscription id, and the history of received notifications, keyed by their id.
 */
object NotificationData {
    // These strings are persisted folder names, so renaming one leaves saved data unreadable.
    private const val NOTIFICATION_DATA = "NOTIFICATION_DATA"
    private const val NOTIFICATION_HISTORY = "NOTIFICATION_HISTORY"

    /**
     * The tab a history entry is listed under.
     */
    enum class NotificationType {
        SUBSCRIPTION,
        SYSTEM,
    }

    /**
     * A subscribed title as sync checks it: url and cleanUrl (the url without its trailing
     * slash), its name and loaded data, the last episode known, lastUpdated (unix time in ms)
     * and whether its updates are notified.
     */
    data class Notification(
        val url: String,
        val cleanUrl: String,
        val name: String?,
        val data: LoadDataResponse,
        val lastEpisode: Int?,
        val lastUpdated: Long,
        val isEnabled: Boolean = true,
    )

    /**
     * A received notification. timestamp is in unix ms; data is the url or in-app link it opens.
     * A null isRead counts as read and a null isPinned as not pinned.
     */
    data class NotificationHistory(
        val id: String,
        val title: String? = null,
        val body: String? = null,
        val posterUrl: String? = null,
        val timestamp: Long? = null,
        val data: String? = null,
        val isRead: Boolean? = null,
        var isPinned: Boolean? = null,
        val type: NotificationType,
    )

    /**
     * Every saved history entry, newest first; entries without a timestamp come last.
     */
    val allNotificationHistory: List<NotificationHistory>
        get() = AcraApplication.getKeys(NOTIFICATION_HISTORY)
            ?.mapNotNull { getKey<NotificationHistory>(it) }
            ?.sortedByDescending { it.timestamp ?: 0L }
            ?: listOf()

    /**
     * The history entries with isRead false, newest first.
     */
    val allUnreadNotifications: List<NotificationHistory>
        get() = allNotificationHistory.filter { it.isRead == false }

    /**
     * Every saved subscription record with its id, as sync checks them.
     */
    val allNotificationData: List<Pair<String, Notification>>
        get() = AcraApplication.getKeys(NOTIFICATION_DATA)
            ?.mapNotNull { key -> getKey<Notification>(key)?.let { key.substringAfter("$NOTIFICATION_DATA/") to it } }
            ?: listOf()

    fun setNotificationData(id: String, data: Notification) {
        setKey(NOTIFICATION_DATA, id, data)
    }

    fun removeNotificationData(id: String) {
        removeKey(NOTIFICATION_DATA, id)
    }

    /**
     * Saves the entry under its id, replacing one with the same id, then fires
     * onNotificationReceived with it.
     */
    fun addNotificationHistory(notification: NotificationHistory) {
        setKey(NOTIFICATION_HISTORY, notification.id, notification)
        onNotificationReceived(notification)
    }

    fun delNotificationHistory(id: String) {
        removeKey(NOTIFICATION_HISTORY, id)
    }

    /**
     * Saves every unread entry as read. onNotificationReceived is not fired.
     */
    fun markNotificationsAsRead() {
        allUnreadNotifications.forEach {
            setKey(NOTIFICATION_HISTORY, it.id, it.copy(isRead = true))
        }
    }
}

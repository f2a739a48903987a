/*
 * Turns incoming push data messages into notifications. onMessageReceived reads title, body,
 * poster and url from the data map. A special url value only starts a NotificationSync run. Any
 * other message is saved to notification history and shown. A tap opens the url in a viewer when
 * one is given, and MainActivity otherwise. With a poster, the image is loaded first and
 * showPosterNotification posts it. Without one, the base builder is posted directly.
 * createNotification and notificationManager are internal so the helper files in this package can
 * use them.
 */
package me.mystream.project.features.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.ui.APIHolder
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.createNotificationChannel
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.ioWork
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.ui.UIHelper.colorFromAttribute

/**
 * These three values match the literals written out in onMessageReceived and createNotification.
 * Changing one here means changing those literals as well.
 */
const val SERVER_CHANNEL_ID = "animeproject.server"
const val SERVER_CHANNEL_NAME = "Information"
const val SERVER_CHANNEL_DESCRIPTION = "Notification from server"

/**
 * Guard shared with NotificationSync.doWork. Any value above zero makes a new run return at once,
 * and doWork sets it back to 0 when it ends.
 */
var isSyncWorking = 0

class NotificationService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "NotificationService"
    }

    /**
     * Base builder on the server channel. Callers add the title, text, tap intent and time.
     */
    internal fun createNotification(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, "animeproject.server")
            .setAutoCancel(true)
            .setColorized(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(true)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setColor(context.colorFromAttribute(R.attr.colorPrimary))
            .setSmallIcon(R.drawable.ic_oui_info)
    }

    internal fun notificationManager(context: Context): NotificationManager {
        return context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The server channel is created on every message before anything is posted.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        createNotificationChannel(
            "animeproject.server",
            "Information",
            "Notification from server"
        )
        // The id comes from the current millisecond time passed through AppUtils.toId. It is both
        // the notification id and the request code of the MainActivity pending intent.
        val id = APIHolder.unixTimeMS.toString()
        val idNotification = AppUtils.toId(id)
        // Absent keys give null. A null title or body still produces a notification.
        val title: String? = remoteMessage.data["title"]
        val body: String? = remoteMessage.data["body"]
        val poster: String? = remoteMessage.data["poster"]
        val url: String? = remoteMessage.data["url"]

        // A data message with this url only triggers a sync
        if (url == "notification_sync_gms") {
            // Returns before any history is written or any notification is shown. startNow queues
            // the run with KEEP, so a run already pending is not duplicated.
            NotificationSync.startNow(this)
            return
        }

        // The sender's sentTime serves as both the history id string and the time. A message
        // delivered twice therefore carries the same id string.
        NotificationData.addNotificationHistory(
            NotificationData.NotificationHistory(
                remoteMessage.sentTime.toString(),
                title,
                body,
                poster,
                remoteMessage.sentTime,
                url,
                isRead = false,
                type = NotificationData.NotificationType.SYSTEM
            )
        )
        val accessIntent: PendingIntent
        // isNullOrEmpty treats "" like null, so an empty url opens MainActivity.
        if (!url.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_ONE_SHOT lets this pending intent fire only once. FLAG_IMMUTABLE stops the
            // receiver from changing its intent.
            accessIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            accessIntent = PendingIntent.getActivity(
                this,
                idNotification,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Any non-null poster, even an empty one, takes the image path. A null bitmap from a
        // failed load still posts, just without a picture.
        if (poster != null) {
            ioSafe {
                // The bitmap load runs inside ioWork, and the notification is posted inside main
                // after the load returns.
                val bitmap = ioWork {
                    loadPosterBitmap(this@NotificationService, poster)
                }
                main {
                    showPosterNotification(
                        this@NotificationService,
                        title,
                        body,
                        accessIntent,
                        bitmap,
                        idNotification
                    )
                }
            }
        } else {
            // Without a poster, the notification posts right away with the same id and tap target.
            val notification =
                createNotification(this).setContentTitle(title).setContentText(body)
                    .setContentIntent(accessIntent)
                    .setWhen(APIHolder.unixTimeMS)
                    .build()
            notificationManager(this).notify(idNotification, notification)
        }
    }

}

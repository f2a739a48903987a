/*
 * Declares the channel, work and notification ids for subscription checks and the worker that runs
 * them. startNow queues a one-time run, and doWork creates both channels. doWork then passes each
 * enabled record to checkRecord while it updates a progress notification. checkRecord loads fresh
 * details through MainHost. Only when the last episode grew does it post an alert, add history and
 * save the updated record, in that order. The finally block in doWork removes the progress
 * notification and resets the shared isSyncWorking guard, whether a run succeeds, fails or is
 * cancelled.
 */
package me.mystream.project.features.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlin.coroutines.cancellation.CancellationException
import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.ui.APIHolder
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.createNotificationChannel
import me.mystream.project.utils.Log
import me.mystream.project.utils.base64Encode
import me.mystream.project.utils.lastEpisode
import me.mystream.project.features.notification.utils.appNotificationBuilder

const val SUBSCRIPTION_CHANNEL_ID = "animeproject.subscriptions"
const val SUBSCRIPTION_WORK_NAME = "work_subscription"
const val SUBSCRIPTION_WORK_START_NAME = "work_start_subscription"
/**
 * A fixed id, so every showProgress call replaces the same notification and the finally block can
 * cancel it.
 */
const val SUBSCRIPTION_LOAD_NOTIFICATION_ID = 513857590
const val SUBSCRIPTION_LOAD_CHANNEL_ID = "animeproject.subscriptions.check"

const val SUBSCRIPTION_CHANNEL_NAME = "Update"
const val SUBSCRIPTION_CHANNEL_DESCRIPTION = "Notification when update is received"

const val SUBSCRIPTION_LOAD_CHANNEL_NAME = "Progress Notification"
const val SUBSCRIPTION_LOAD_CHANNEL_DESCRIPTION = "Progress count when notification is syncing"

/**
 * Checks every subscribed title (NotificationData's records) for a newer last episode: each new
 * one gets an alert on the subscription channel, a SUBSCRIPTION history entry and its record
 * updated. The check's progress shows on the load channel. One run at a time (isSyncWorking).
 */
class NotificationSync(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    companion object {
        private const val TAG = "NotificationSync"

        /**
         * Runs one check now; a check already queued under this name is kept.
         */
        fun startNow(context: Context) {
            val request = OneTimeWorkRequest.Builder(NotificationSync::class.java).build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(SUBSCRIPTION_WORK_START_NAME, ExistingWorkPolicy.KEEP, request)
        }
    }

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * done counts the records already started, so the bar never reaches total before it is
     * removed. With 3 records it shows 0/3, then 1/3, then 2/3, then disappears.
     */
    private fun showProgress(done: Int, total: Int) {
        val notification = context.appNotificationBuilder(SUBSCRIPTION_LOAD_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.subscription_sync_progress, done, total))
            .setProgress(total, done, false)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()
        notificationManager.notify(SUBSCRIPTION_LOAD_NOTIFICATION_ID, notification)
    }

    override suspend fun doWork(): Result {
        // A run that finds the guard set reports success, so WorkManager does not retry a skipped
        // request.
        if (isSyncWorking > 0) return Result.success()
        isSyncWorking++
        try {
            context.createNotificationChannel(
                SUBSCRIPTION_CHANNEL_ID,
                SUBSCRIPTION_CHANNEL_NAME,
                SUBSCRIPTION_CHANNEL_DESCRIPTION
            )
            context.createNotificationChannel(
                SUBSCRIPTION_LOAD_CHANNEL_ID,
                SUBSCRIPTION_LOAD_CHANNEL_NAME,
                SUBSCRIPTION_LOAD_CHANNEL_DESCRIPTION
            )
            // Only enabled records are checked. Each pair is (id, record), and the id becomes both
            // the alert id and the first part of the history key.
            val records = NotificationData.allNotificationData.filter { it.second.isEnabled }
            records.forEachIndexed { index, (id, record) ->
                showProgress(index, records.size)
                // A failure in one record is logged and the loop continues with the next.
                // Cancellation is rethrown so WorkManager can stop the worker.
                try {
                    checkRecord(id, record)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.logError(e)
                }
            }
            return Result.success()
        } finally {
            // Runs after success, error and cancellation alike. The guard is set to 0 rather than
            // decremented.
            notificationManager.cancel(SUBSCRIPTION_LOAD_NOTIFICATION_ID)
            isSyncWorking = 0
        }
    }

    /**
     * Returns without effect when the details fail to load, when no last episode is found, or when
     * the last episode is not above the stored one. A missing stored value counts as 0. For
     * example, with 11 stored, a loaded 12 alerts, while a loaded 11 or 10 does nothing.
     */
    private suspend fun checkRecord(id: String, record: NotificationData.Notification) {
        val details = MainHost.loadDetails(record.url) ?: return
        val lastEpisode = details.episodes.lastEpisode() ?: return
        if (lastEpisode <= (record.lastEpisode ?: 0)) return
        Log.d(TAG, "New episode $lastEpisode of ${record.url}")

        // The tap opens the title in the app through its own link scheme.
        val link = "${MainActivity.appStringMyStream}://${base64Encode(record.url.toByteArray())}"
        // The history entry below stores this same link string as its url.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT updates any matching pending intent already made
        // with that code, instead of creating a new one.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The record is saved only at the end of checkRecord. If posting or history throws first,
        // the record keeps its old lastEpisode and the next run alerts again.
        val updated = record.copy(data = details, lastEpisode = lastEpisode, lastUpdated = APIHolder.unixTimeMS)
        // A name saved on the record wins over the loaded title.
        val title = record.name ?: details.name
        val body = context.getString(R.string.subscription_new_episode, lastEpisode)
        // Uses the fresh details through updated. A null posterUrl or a failed load leaves the
        // alert without a large icon.
        val poster = loadSyncPoster(this, updated)
        val notification = context.appNotificationBuilder(SUBSCRIPTION_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setWhen(APIHolder.unixTimeMS)
            .setLargeIcon(poster)
            .build()
        notificationManager.notify(AppUtils.toId(id), notification)

        // The history key is the id plus the episode, so id "abc" at episode 12 gives "abc/12". If
        // the fresh details have no poster url, the one saved in the record is used.
        NotificationData.addNotificationHistory(
            NotificationData.NotificationHistory(
                "$id/$lastEpisode",
                title,
                body,
                details.posterUrl ?: record.data.posterUrl,
                APIHolder.unixTimeMS,
                link,
                isRead = false,
                type = NotificationData.NotificationType.SUBSCRIPTION
            )
        )
        NotificationData.setNotificationData(id, updated)
    }
}

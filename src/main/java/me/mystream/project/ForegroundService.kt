/*
 * Runs a foreground service with an ongoing, low-priority notification that enqueues the periodic
 * NotificationSync check as unique work under SUBSCRIPTION_WORK_NAME. runService starts it when
 * the preference is on. onStartCommand then creates the channel, builds the notification, promotes
 * the service with startForeground and enqueues the work. The work lives in WorkManager apart from
 * the service, so stopService cancels it separately.
 */
package me.mystream.project

import android.app.Activity
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import me.mystream.project.features.notification.NotificationSync
import me.mystream.project.features.notification.SUBSCRIPTION_LOAD_CHANNEL_DESCRIPTION
import me.mystream.project.features.notification.SUBSCRIPTION_LOAD_CHANNEL_ID
import me.mystream.project.features.notification.SUBSCRIPTION_LOAD_CHANNEL_NAME
import me.mystream.project.features.notification.SUBSCRIPTION_WORK_NAME
import me.mystream.project.utils.AppUtils.createNotificationChannel
import java.util.concurrent.TimeUnit

/**
 * Keeps the subscription check (NotificationSync) periodic while Settings → Notification's
 * switch (foreground_service2_key) is on, with its own notification while it runs.
 */
class ForegroundService : Service() {
    companion object {
        private const val FOREGROUND_KEY = "foreground_service2_key"
        /**
         * A fixed id, so a repeated start replaces the one notification rather than adding
         * another.
         */
        private const val NOTIFICATION_ID = 513857591

        /**
         * Starts the service only when the switch is on.
         */
        fun runService(activity: Activity) {
            // An unset preference reads as false, so nothing starts until the switch has been
            // turned on.
            if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(FOREGROUND_KEY, false)) return
            ContextCompat.startForegroundService(activity, Intent(activity, ForegroundService::class.java))
        }

        /**
         * Stops the service and its periodic check.
         */
        fun stopService(context: Context) {
            context.stopService(Intent(context, ForegroundService::class.java))
            // Stopping the service leaves WorkManager's work alone, so without this cancel the
            // check would go on.
            WorkManager.getInstance(context).cancelUniqueWork(SUBSCRIPTION_WORK_NAME)
        }
    }

    /**
     * No binding is offered; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On Android 8 and later a notification shows only on a channel that already exists.
        createNotificationChannel(
            SUBSCRIPTION_LOAD_CHANNEL_ID,
            SUBSCRIPTION_LOAD_CHANNEL_NAME,
            SUBSCRIPTION_LOAD_CHANNEL_DESCRIPTION
        )
        // Tapping the notification opens MainActivity; Android 12 and later require a mutability
        // flag here.
        val openApp = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, SUBSCRIPTION_LOAD_CHANNEL_ID)
            .setContentTitle(getString(R.string.foreground_service_running))
            .setSmallIcon(R.drawable.ic_oui_info)
            .setContentIntent(openApp)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        // After startForegroundService this call is required within a few seconds, or the system
        // ends the app.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)

        // The shortest period WorkManager allows; a check already scheduled keeps its timing.
        val request = PeriodicWorkRequest.Builder(
            NotificationSync::class.java,
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
            TimeUnit.MILLISECONDS
        ).build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(SUBSCRIPTION_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        // A killed service is recreated and this runs again with a null intent; KEEP leaves the
        // running check's timing untouched.
        return START_STICKY
    }
}

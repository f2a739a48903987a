/*
 * Posts a server message notification showing the poster as both the large icon and the expanded
 * big picture. It reuses the service's base builder and notification manager.
 */
package me.mystream.project.features.notification

import android.app.PendingIntent
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat

import me.mystream.project.ui.APIHolder

fun showPosterNotification(
    service: NotificationService,
    title: String?,
    message: String?,
    pendingIntent: PendingIntent?,
    poster: Bitmap?,
    notificationId: Int
) {
    val builder = service
        .createNotification(service)
        .setContentTitle(title)
        .setContentText(message)
        .setContentIntent(pendingIntent)
        .setWhen(APIHolder.unixTimeMS)
        .setLargeIcon(poster)
        .setStyle(
            NotificationCompat.BigPictureStyle()
                .bigPicture(poster)
        )
        .build()

    // Uses the caller's id, so it replaces any notification already shown under that id.
    service.notificationManager(service).notify(notificationId, builder)
}

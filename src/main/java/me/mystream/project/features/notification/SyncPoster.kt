/*
 * Loads a subscription record's poster with its saved headers. It returns null without making any
 * request when the record has no poster url.
 */
package me.mystream.project.features.notification

import android.graphics.Bitmap

import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.features.notification.utils.getImageBitmapFromUrl

suspend fun loadSyncPoster(sync: NotificationSync, savedData: NotificationData.Notification): Bitmap? {
    return sync.context.getImageBitmapFromUrl(
        savedData.data.posterUrl ?: return null,
        savedData.data.posterHeaders
    )
}

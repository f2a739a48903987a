/*
 * Loads a server message's poster as a Bitmap with no request headers. Null means no image.
 */
package me.mystream.project.features.notification

import android.graphics.Bitmap

import me.mystream.project.features.notification.utils.getImageBitmapFromUrl

suspend fun loadPosterBitmap(
    service: NotificationService,
    posterUrl: String
): Bitmap? {
    return service.getImageBitmapFromUrl(posterUrl, null)
}

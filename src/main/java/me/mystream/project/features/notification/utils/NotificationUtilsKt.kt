/*
 * Loads images for notifications through Glide and builds the app's standard notification.
 * getImageBitmapFromUrl first checks a per-process map keyed by URL. On a miss it fetches a 720 by
 * 720 bitmap with the headers from notificationHeaders and stores the result. If loading throws,
 * it logs the error and returns null.
 */
@file:JvmName("NotificationUtilsKt")

package me.mystream.project.features.notification.utils

import android.content.Context
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers

import java.util.HashMap

import me.mystream.project.R
import me.mystream.project.utils.Log
import me.mystream.project.utils.ui.UIHelper.colorFromAttribute

/**
 * Keyed only by the URL string, so a later call for the same URL with different headers gets the
 * first bitmap; nothing in this file removes entries.
 */
private val cachedBitmaps = HashMap<String, Bitmap>()

/**
 * The request headers of getImageBitmapFromUrl: none when none are given.
 */
fun notificationHeaders(headers: Map<String, String>?): Map<String, String> = headers ?: emptyMap()

fun Context.getImageBitmapFromUrl(
    url: String,
    headers: Map<String, String>? = null
): Bitmap? {
    return try {
        if (cachedBitmaps.containsKey(url)) {
            cachedBitmaps[url]
        } else {
            // get() blocks the calling thread until Glide finishes, so call this off the main
            // thread.
            Glide.with(this)
                .asBitmap()
                .load(GlideUrl(url, Headers { notificationHeaders(headers) }))
                .into(720, 720)
                .get()?.also { bitmap ->
                    cachedBitmaps[url] = bitmap
                }
        }
    } catch (e: Exception) {
        Log.logError(e)
        null
    }
}

/**
 * The app's notification look on the given channel: coloured, alerting once, with its time.
 */
fun Context.appNotificationBuilder(channelId: String): NotificationCompat.Builder =
    NotificationCompat.Builder(this, channelId)
        .setAutoCancel(true)
        .setColorized(true)
        .setOnlyAlertOnce(true)
        .setShowWhen(true)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setColor(colorFromAttribute(R.attr.colorPrimary))
        .setSmallIcon(R.drawable.ic_oui_info)

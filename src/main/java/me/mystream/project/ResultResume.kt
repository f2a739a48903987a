package me.mystream.project

import android.content.Intent

/**
 * An external player the app can hand an episode to and read the watched position back from:
 * position and duration name the result extras, which subclasses read in their own type.
 */
open class ResultResume(
    val packageString: String,
    val action: String = Intent.ACTION_VIEW,
    val position: String? = null,
    val duration: String? = null,
) {
    val defaultTime = -1L

    open fun getPosition(intent: Intent?): Long = defaultTime

    open fun getDuration(intent: Intent?): Long = defaultTime
}

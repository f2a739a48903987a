/*
 * Converts between the player's setting enums and what the app uses. A stored orientation index
 * becomes a ScreenOrientation and then an Activity orientation constant. Orientations, zoom modes
 * and fonts map to string resource ids for their labels, and a stored font name maps back to a
 * Font.
 */
package me.mystream.project.features.player.extensions

import android.content.pm.ActivityInfo
import me.mystream.project.R
import me.mystream.project.core.model.Font
import me.mystream.project.core.model.ScreenOrientation
import me.mystream.project.core.model.VideoZoom

/**
 * The Int is read as a position in the enum. An index that is out of range, such as -1 or 6 with
 * six entries, falls back to AUTOMATIC.
 */
fun Int.toScreenOrientation(): ScreenOrientation =
    ScreenOrientation.entries.getOrElse(this) { ScreenOrientation.AUTOMATIC }

/**
 * The when has no else, so adding a ScreenOrientation entry stops compiling until it is mapped
 * here and in toUIString.
 */
fun ScreenOrientation.toActivityOrientation(): Int = when (this) {
    ScreenOrientation.AUTOMATIC -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
    ScreenOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    ScreenOrientation.LANDSCAPE_REVERSE -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
    ScreenOrientation.LANDSCAPE_AUTO -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    ScreenOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    ScreenOrientation.VIDEO_ORIENTATION -> ActivityInfo.SCREEN_ORIENTATION_USER
}

fun ScreenOrientation.toUIString(): Int = when (this) {
    ScreenOrientation.AUTOMATIC -> R.string.orientation_automatic
    ScreenOrientation.LANDSCAPE -> R.string.orientation_landscape
    ScreenOrientation.LANDSCAPE_REVERSE -> R.string.orientation_landscape_reverse
    ScreenOrientation.LANDSCAPE_AUTO -> R.string.orientation_landscape_auto
    ScreenOrientation.PORTRAIT -> R.string.orientation_portrait
    ScreenOrientation.VIDEO_ORIENTATION -> R.string.orientation_video
}

/**
 * This returns a string resource id, not text, and callers resolve it with a Context.
 */
fun VideoZoom.toUIString(): Int = when (this) {
    VideoZoom.BEST_FIT -> R.string.zoom_best_fit
    VideoZoom.STRETCH -> R.string.zoom_stretch
    VideoZoom.CROP -> R.string.zoom_crop
    VideoZoom.HUNDRED_PERCENT -> R.string.zoom_hundred_percent
}

/** An unknown name is the default font. */
fun String.toFont(): Font = Font.entries.firstOrNull { it.name == this } ?: Font.DEFAULT

/**
 * The when covers all four fonts, so toFontUIName gives null only when the name matches no entry.
 */
fun Font.toUIName(): Int = when (this) {
    Font.DEFAULT -> R.string.font_default
    Font.MONOSPACE -> R.string.font_monospace
    Font.SANS_SERIF -> R.string.font_sans_serif
    Font.SERIF -> R.string.font_serif
}

/** The label of a stored font name, or null for a name no font has. */
fun String.toFontUIName(): Int? = Font.entries.firstOrNull { it.name == this }?.toUIName()

/*
 * Decides whether a video appears portrait once shown on screen.
 */
package me.mystream.project.features.player.extensions

import androidx.media3.common.VideoSize

fun VideoSize.isPortrait(): Boolean {
    // A 90 or 270 degree rotation swaps width and height; square video counts as not portrait.
    return if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
        width > height
    } else {
        height > width
    }
}

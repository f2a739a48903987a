/*
 * Groups a video's path, position, selected track indexes, playback speed and external subtitle
 * URIs.
 */
package me.mystream.project.core.data.models

import android.net.Uri

data class VideoState(
    val path: String,
    val position: Long,
    val audioTrackIndex: Int?,
    val subtitleTrackIndex: Int?,
    val playbackSpeed: Float?,
    val externalSubs: List<Uri>

)

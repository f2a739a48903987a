package me.mystream.project.core.model

/** How the video fills the screen; stored as the ordinal under player_video_zoom_key. */
enum class VideoZoom {
    BEST_FIT,
    STRETCH,
    CROP,
    HUNDRED_PERCENT,
}

fun Int.toVideoZoom(): VideoZoom = VideoZoom.entries.getOrElse(this) { VideoZoom.BEST_FIT }

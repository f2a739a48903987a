package me.mystream.project.utils

/**
 * Stream heights in pixels; Unknown is for a link whose height is not given.
 */
enum class Qualities(val value: Int) {
    Unknown(0),
    P360(360),
    P480(480),
    P720(720),
    P1080(1080);

    companion object {
        fun getStringByIntFull(quality: Int): String =
            if (quality == Unknown.value) "Unknown" else "${quality}p"
    }
}

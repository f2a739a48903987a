package me.mystream.project.core.model

import me.mystream.project.R

/** What a double tap does; stored as the ordinal under player_gesture_double_tap, 3 being off. */
enum class DoubleTapGesture {
    FAST_FORWARD_AND_REWIND,
    BOTH,
    PLAY_PAUSE,
    NONE,
}

fun Int.toDoubleTapGesture(): DoubleTapGesture = DoubleTapGesture.entries.getOrElse(this) { DoubleTapGesture.NONE }

fun DoubleTapGesture.toUIString(): Int = when (this) {
    DoubleTapGesture.FAST_FORWARD_AND_REWIND -> R.string.double_tap_seek
    DoubleTapGesture.BOTH -> R.string.double_tap_both
    DoubleTapGesture.PLAY_PAUSE -> R.string.double_tap_play_pause
    DoubleTapGesture.NONE -> R.string.double_tap_none
}

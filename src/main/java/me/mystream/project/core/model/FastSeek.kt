package me.mystream.project.core.model

import me.mystream.project.R

/** Whether seeking jumps to key frames; stored as the ordinal under player_fast_seek. */
enum class FastSeek {
    AUTO,
    ENABLE,
    DISABLE,
}

fun Int.toFastSeek(): FastSeek = FastSeek.entries.getOrElse(this) { FastSeek.DISABLE }

fun FastSeek.toUIString(): Int = when (this) {
    FastSeek.AUTO -> R.string.fast_seek_auto
    FastSeek.ENABLE -> R.string.fast_seek_enable
    FastSeek.DISABLE -> R.string.fast_seek_disable
}

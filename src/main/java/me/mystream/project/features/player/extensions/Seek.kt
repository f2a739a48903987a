package me.mystream.project.features.player.extensions

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters

/**
 * Seeks to [positionMs], no further than the end once the duration is known; a fast seek lands
 * on the next key frame, an exact one on the very position.
 */
fun Player.seekForward(positionMs: Long, shouldFastSeek: Boolean) {
    if (this is ExoPlayer) setSeekParameters(if (shouldFastSeek) SeekParameters.NEXT_SYNC else SeekParameters.EXACT)
    seekTo(if (duration == C.TIME_UNSET) positionMs else positionMs.coerceAtMost(duration))
}

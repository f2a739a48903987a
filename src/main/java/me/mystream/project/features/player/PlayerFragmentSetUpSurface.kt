/*
 * Replaces the content frame's child with a fresh full-size SurfaceView and binds it to the
 * player. It fills the title labels, then resets the player to the given media item, prepares it
 * and marks the shared PlayerState as PLAYING.
 */
package me.mystream.project.features.player

import android.view.SurfaceView
import android.view.ViewGroup

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi

import me.mystream.project.features.player.utils.PlayerState

@OptIn(UnstableApi::class)
fun PlayerFragment.setUpSurface(mediaStream: MediaItem) {
    exoContentFrameLayout.removeAllViews()
    surfaceView = SurfaceView(context).apply {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        layoutParams = params
    }

    player.setVideoSurfaceView(surfaceView)
    exoContentFrameLayout.addView(surfaceView)
    val title = intentInfo.name
    videoTitleTextView.text = title
    videoTitleTextPortView.text = "Episode ${intentEpisode.episode}"
    player.stop()
    player.clearMediaItems()
    // A null saved position becomes C.TIME_UNSET, so the item starts at its default position.
    player.setMediaItem(mediaStream,viewModel.currentPlaybackPosition ?: C.TIME_UNSET)
    player.playWhenReady = playWhenReady
    player.prepare()

    PlayerState.currentPlayerState = PlayerState.VideoPlayerState.PLAYING
}

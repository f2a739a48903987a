package me.mystream.project.features.player

import androidx.media3.common.VideoSize
import kotlinx.coroutines.CoroutineScope

/** Posted on the main thread by onVideoSizeChanged: shows the new height as the quality. */
internal class VideoSizeChangedAction(
    private val fragment: PlayerFragment,
    private val videoSize: VideoSize
) : suspend (CoroutineScope, PlaybackStateListener) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, listener: PlaybackStateListener) {
        fragment.updateVideoQualityText(videoSize)
    }
}

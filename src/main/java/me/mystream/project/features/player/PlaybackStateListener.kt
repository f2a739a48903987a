/*
 * Receives Media3 player events for a PlayerFragment and turns them into changes on that fragment:
 * ready and end-of-stream flags, screen-on and picture-in-picture updates, saved playback state,
 * falling back to the next queued source on error, rebinding the loudness effect, and zoom and
 * orientation on size change. It also restores track and speed choices. The playback state and the
 * playing flag are also copied into shared top-level properties from the extractor package. The
 * track restore in onTracksChanged runs only until onRenderedFirstFrame sets isFirstFrameRendered,
 * so those two callbacks depend on their order.
 */
package me.mystream.project.features.player

import android.annotation.SuppressLint
import android.media.audiofx.LoudnessEnhancer
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.PlayerView
import kotlin.concurrent.thread
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.extractor.isPlayerPlaying
import me.mystream.project.core.extractor.playerPlaybackState
import me.mystream.project.features.player.extensions.switchTrack
import me.mystream.project.ui.results.ResultEpisode
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.Log
import me.mystream.project.utils.toResultEpisode

/**
 * Keeps no state of its own; all state it reads or writes lives on the fragment, in PlayerData or
 * in the shared properties.
 */
internal class PlaybackStateListener(
        private val fragment: PlayerFragment,
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Copied before the branches run, so the shared value is already current when any of them
        // acts.
        playerPlaybackState = playbackState
        when (playbackState) {
            Player.STATE_IDLE -> {
                Log.d(fragment.TAG, "Player state: IDLE")
            }
            Player.STATE_BUFFERING -> {
                Log.d(fragment.TAG, "Player state: BUFFERING")
            }
            Player.STATE_READY ->  {
                Log.d(fragment.TAG, "Player state: READY")
                // This runs on every entry to READY, for example after each buffering pause, not
                // only the first time.
                fragment.gestureInitialize(fragment.player, true)
                Log.d(fragment.TAG, fragment.playlistManager.toString())
                fragment.isFrameRendered = true
                fragment.fileLoaded = true
            }
            Player.STATE_ENDED -> {
                Log.d(fragment.TAG, "Player state: ENDED")
                fragment.isPlaybackFinished = true
                // Missing intent data makes both values 1, so 1 < 1 fails and the else branch
                // runs. Example: episode 3 of 12 gives 3 < 12 and opens the next episode; episode
                // 12 of 12 does not.
                val currentEpisode = PlayerData.intentData.second?.episode ?: 1
                val episodeCount = PlayerData.intentData.first?.episodes?.size ?: 1
                if (currentEpisode < episodeCount) {
                    // Here state is saved and progress synced on the calling thread before the
                    // next episode launches; a missing show or episode list ends the fragment with
                    // finish(false).
                    fragment.savePlayerState(PlayerData.intentData, true)
                    fragment.syncAniListProgress()
                    val info = PlayerData.intentData.first ?: run {
                        fragment.finish(false)
                        return
                    }
                    val episodes = PlayerData.intentData.first?.episodes ?: run {
                        fragment.finish(false)
                        return
                    }
                    // Episode numbers start at 1, so the current number is the index of the next episode
                    val nextEp = episodes[PlayerData.intentData.second?.episode ?: 1]?.toResultEpisode()?.let { ResultEpisode.toPlayer(it) } ?: run {
                        // The fragment also finishes when the entry is null or toResultEpisode
                        // gives null.
                        fragment.finish(false)
                        return
                    }
                    // For example, current episode 3 reads the entry at 3, the fourth one, which
                    // is episode 4. The launch is skipped when the fragment has no context.
                    fragment.context?.let { AppUtils.startPlayerActivity(it, info to nextEp, true) }
                } else {
                    fragment.savePlayerState(PlayerData.intentData, true)
                    // After the last episode the sync runs on a new thread, so this callback
                    // returns without waiting for it.
                    thread { fragment.syncAniListProgress() }
                }
            }
        }
        super.onPlaybackStateChanged(playbackState)
    }
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The screen is kept on only while playback is active, and the shared flag mirrors the
        // same value.
        fragment.playerBinding.playerView.keepScreenOn = isPlaying
        isPlayerPlaying = isPlaying
        super.onIsPlayingChanged(isPlaying)
        fragment.updatePipController()
        // State is saved on every play and pause change, not just when playback ends.
        fragment.savePlayerState(PlayerData.intentData, true)
    }

    override fun onPlayerError(error: PlaybackException) {
        Log.e(error)
        // Uses the exception message, or the fixed string resource when the message is null.
        fragment.activity?.showToast(error.message ?: fragment.getString(R.string.player_unknown_error))
        // Recovery walks the playlist manager's queue: the next source is played, and
        // dialogShowMirror is called only when none remain.
        if (fragment.playlistManager.hasNext()) {
            fragment.playVideo(fragment.playlistManager.getNext())
        } else {
            fragment.dialogShowMirror()
        }
        super.onPlayerError(error)
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        super.onAudioSessionIdChanged(audioSessionId)
        // The enhancer is tied to one audio session, so the old one is released before one is
        // built for the new ID. The constructor throws when the effect cannot be created, and that
        // is only logged here.
        fragment.loudnessEnhancer?.release()
        try {
            fragment.loudnessEnhancer = LoudnessEnhancer(audioSessionId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Stored before the zoom and orientation steps below, which run on this callback's thread
        // while VideoSizeChangedAction is handed to Coroutines.main.
        fragment.currentVideoSize = videoSize
        Coroutines.main(this, VideoSizeChangedAction(fragment, videoSize))

        // Each new size reapplies the saved zoom preference.
        fragment.applyVideoZoom(fragment.playerPreferences.playerVideoZoom, false)

        fragment.setOrientation()
        super.onVideoSizeChanged(videoSize)
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        // Choices are restored only before the first frame; after onRenderedFirstFrame, track
        // changes leave the current selection as it is.
        if (fragment.isFirstFrameRendered) return
        if (fragment.isSubtitleLauncherHasUri) {
            // Picks the last supported text group. With three supported text groups the index
            // becomes 2; with none it becomes -1.
            fragment.viewModel.currentSubtitleTrackIndex = fragment.player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }.filter { it.isSupported }.size - 1
        }
        // Cleared so the subtitle index is derived only once each time the flag is set.
        fragment.isSubtitleLauncherHasUri = false
        // The audio choice, then the subtitle choice, then the speed kept in the view model are
        // applied to the player in that order.
        fragment.player.switchTrack(C.TRACK_TYPE_AUDIO, fragment.viewModel.currentAudioTrackIndex)
        fragment.player.switchTrack(C.TRACK_TYPE_TEXT, fragment.viewModel.currentSubtitleTrackIndex)
        fragment.player.setPlaybackSpeed(fragment.viewModel.currentPlaybackSpeed)
    }

    override fun onRenderedFirstFrame() {
        // Setting this flag stops the restore in onTracksChanged. From then on the buffering
        // indicator shows whenever the player buffers.
        fragment.isFirstFrameRendered = true
        fragment.playerBinding.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        super.onRenderedFirstFrame()
    }

    /**
     * This override and every one below only call the default Player.Listener method and add no
     * behaviour.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        super.onAudioAttributesChanged(audioAttributes)
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        super.onAvailableCommandsChanged(availableCommands)
    }

    override fun onCues(cueGroup: CueGroup) {
        super.onCues(cueGroup)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        super.onDeviceInfoChanged(deviceInfo)
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        super.onDeviceVolumeChanged(volume, muted)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onMediaMetadataChanged(mediaMetadata)
    }

    override fun onMetadata(metadata: Metadata) {
        super.onMetadata(metadata)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onPlaylistMetadataChanged(mediaMetadata)
    }

    override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        super.onSeekBackIncrementChanged(seekBackIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        super.onSurfaceSizeChanged(width, height)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super.onTrackSelectionParametersChanged(parameters)
    }

    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
    }

    override fun onCues(cues: MutableList<Cue>) {
        super.onCues(cues)
    }
}

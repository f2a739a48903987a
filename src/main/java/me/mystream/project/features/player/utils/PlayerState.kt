/*
 * Holds shared, mutable player status in a singleton, with one enum per tracked aspect; any caller
 * can read or assign the fields directly, and resetState returns three of them to NONE.
 */
package me.mystream.project.features.player.utils

object PlayerState {
    var currentPlayerStatus: PlayerFragmentStatus = PlayerFragmentStatus.NONE

    var currentPlayerScreenState: PlayerScreenState = PlayerScreenState.NONE

    var currentPlayerState: VideoPlayerState = VideoPlayerState.NONE

    var currentCacheAnilistStatus: VideoCacheStatus = VideoCacheStatus.NONE

    /**
     * Leaves currentPlayerScreenState unchanged, so the screen's VISIBLE or FULLSCREEN value
     * survives a reset.
     */
    fun resetState() {
        currentPlayerStatus = PlayerFragmentStatus.NONE
        currentPlayerState = VideoPlayerState.NONE
        currentCacheAnilistStatus = VideoCacheStatus.NONE
    }

    enum class PlayerScreenState {
        NONE,
        VISIBLE,
        FULLSCREEN
    }

    enum class VideoCacheStatus {
        NONE,
        LOADING,
        SUCCESS
    }

    enum class VideoPlayerState {
        NONE,
        LOADING,
        PLAYING
    }

    enum class PlayerFragmentStatus {
        NONE,
        LOADING,
        SUCCESS,
        ERROR
    }
}

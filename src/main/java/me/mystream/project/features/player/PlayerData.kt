/*
 * Holds per-process player state in one object: default request headers, a device flag and Event
 * channels for picture-in-picture, remote actions, activity actions and pending episodes. Remote
 * actions travel as integers, and toPlayerRemote turns them into PlayerEvent, so senders and the
 * enum must use the same numbering. clearIntentData resets the stored episode pair and then sends
 * 0 on playerActivityEvent.
 */
package me.mystream.project.features.player

import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.utils.Event

object PlayerData {
    /**
     * Callers can swap in a whole new map; by default it sends only a desktop browser User-Agent.
     */
    var playerHeaders : Map<String, String> = mapOf(
        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Safari/537.36",
    )

    val playerPipEvent = Event<Boolean>()

    /** Set at start: true on a TV or cast device. */
    var isCastDevice = false

    // receives an int with the action to take
    val playerRemoteEvent = Event<Int>()

    /**
     * Codes 0 to 9 follow the enum's declaration order, so 4 gives PlayPauseToggle; any other
     * number throws IllegalArgumentException.
     */
    fun Int.toPlayerRemote(): PlayerEvent {
        return when (this) {
            0 -> PlayerEvent.Pause
            1 -> PlayerEvent.Play
            2 -> PlayerEvent.SeekBack
            3 -> PlayerEvent.SeekForward
            4 -> PlayerEvent.PlayPauseToggle
            5 -> PlayerEvent.SkipOp
            6 -> PlayerEvent.ToggleMute
            7 -> PlayerEvent.LockUnlock
            8 -> PlayerEvent.ShowHideController
            9 -> PlayerEvent.ToggleFullscreen
            else -> throw IllegalArgumentException("Invalid PlayerEvent value: $this")
        }
    }

    enum class PlayerEvent {
        Pause,
        Play,
        SeekBack,
        SeekForward,
        PlayPauseToggle,
        SkipOp,
        ToggleMute,
        LockUnlock,
        ShowHideController,
        ToggleFullscreen,
    }

    val playerActivityEvent = Event<Int>()

    /** An episode to open on the player page that is already open (AppUtils.startPlayerActivity). */
    val activePlayerTaskEvent = Event<Pair<PlayerDataResponse, PlayerEpisode>?>()
    /**
     * Both parts start as null and are reset to null, so readers must handle a missing response or
     * episode.
     */
    var intentData: Pair<PlayerDataResponse?, PlayerEpisode?> = Pair(null, null)

    fun clearIntentData() {
        intentData = Pair(null, null)
        // Sent after the reset, so a receiver that reads intentData finds it already cleared.
        playerActivityEvent.invoke(0)
    }
}

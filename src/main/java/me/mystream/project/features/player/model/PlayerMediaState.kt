package me.mystream.project.features.player.model

import kotlinx.coroutines.Job

object PlayerMediaState {
    var state: Int = 0
    var wasInitialized: Boolean = false

    var fetchJob: Job? = null

    // Reads always follow the current state; the stored value is only kept while the state is positive.
    var isPlayerActive: Boolean = false
        get() = state > 0
        set(value) {
            field = if (state <= 0) false else value
        }

    /**
     * Writes become null unless state is positive, as with currentPlayingLink.
     */
    var currentStream: String? = null
        set(value) {
            field = if (state <= 0) null else value
        }

    var currentPlayingLink: String? = null
        set(value) {
            field = if (state <= 0) null else value
        }

    fun reset() {
        // This is set first so the setters below store null or false whatever value they receive.
        state = -1
        fetchJob?.cancel()
        currentStream = null
        wasInitialized = false
        isPlayerActive = false
        currentPlayingLink = null
    }
}

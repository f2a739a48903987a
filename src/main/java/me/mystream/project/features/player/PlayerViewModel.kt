/*
 * Holds player state that outlives the fragment: the current response and episode pair, published
 * through LiveData, plus position, speed, track indices and added subtitles. updateState loads an
 * episode's saved history into these fields, and saveState writes them back as a UserHistoryState
 * keyed by the host hash. saveState also adds the seconds played to the weekly activity store.
 * resetAllToDefaults clears the per-playback fields but keeps the loaded video state and the
 * published data.
 */
package me.mystream.project.features.player

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Date

import me.mystream.project.core.cache.CacheActivity
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.data.models.VideoState
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.model.Resume
import me.mystream.project.core.model.toResume
import me.mystream.project.core.model.VideoZoom
import me.mystream.project.features.player.utils.PlayerPreferences
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.data.UserHistoryState

/**
 * Slack past the known duration, in the same units as the position, before a position counts as
 * beyond the end.
 */
private const val END_POSITION_OFFSET = 25L

class PlayerViewModel : ViewModel() {
    private val _data = MutableLiveData<Pair<PlayerDataResponse?, PlayerEpisode?>>()
    val data: LiveData<Pair<PlayerDataResponse?, PlayerEpisode?>> = _data

    /**
     * Null until a resume point is loaded or a save happens; saveState uses it as the starting
     * point for measuring time played.
     */
    var currentPlaybackPosition: Long? = null
    var currentPlaybackSpeed: Float = 1f
    var currentAudioTrackIndex: Int? = null
    var currentSubtitleTrackIndex: Int? = null
    private var currentVideoState: VideoState? = null

    /**
     * While false, saveState stores the speed from the loaded history rather than the current one.
     */
    var isPlaybackSpeedChanged: Boolean = false
    val externalSubtitles: MutableSet<Uri> = mutableSetOf()

    suspend fun getPlaylistFromUri(uri: Uri): List<Uri> {
        return listOf(uri)
    }

    fun resetAllToDefaults() {
        currentPlaybackPosition = null
        currentPlaybackSpeed = 1f
        currentAudioTrackIndex = null
        currentSubtitleTrackIndex = null
        isPlaybackSpeedChanged = false
        externalSubtitles.clear()
    }

    fun saveState(
        data: Pair<PlayerDataResponse?, PlayerEpisode?>,
        position: Long,
        duration: Long,
        audioTrackIndex: Int,
        subtitleTrackIndex: Int,
        playbackSpeed: Float
    ): UserHistoryState? {
        // Played since the last save (or the resume point), for My activity below.
        val playedMs = position - (currentPlaybackPosition ?: 0L)
        // Updated before the checks below, so the next call measures from here even if this one
        // returns null.
        currentPlaybackPosition = position
        currentPlaybackSpeed = playbackSpeed

        // Handle position and duration
        var effectivePosition = position.coerceAtLeast(0)
        // Falls back to the episode's own duration when the player reports none; for example,
        // duration 0 with an episode duration of 1400000 gives 1400000.
        val episodeDuration = data.second?.duration?.takeIf { it > 0 } ?: 0L
        val effectiveDuration = if (duration > 0) duration else episodeDuration

        // Past the end of the video: store an unset position
        if (effectiveDuration > 0 && effectivePosition >= effectiveDuration + END_POSITION_OFFSET) {
            // Example: with duration 1000000, position 1000030 is past 1000025, so this marker
            // replaces the position.
            effectivePosition = Long.MIN_VALUE + 1
        }

        // With no response or no URL, nothing is saved and null is returned, but the position and
        // speed above are already updated.
        val metadata = data.first ?: return null
        val url = metadata.url ?: return null
        val host = AppUtils.intentHostFromUrl(url)
        val hash = host.hashCode()

        // The episode field is built from the episode's data URL when present, and from the title
        // URL otherwise.
        val state = UserHistoryState(
            hash,
            data,
            metadata.name ?: metadata.otherName ?: "",
            host,
            data.second?.episode,
            AppUtils.intentHostFromUrl(data.second?.data ?: url),
            System.currentTimeMillis(),
            effectivePosition,
            effectiveDuration,
            audioTrackIndex,
            subtitleTrackIndex,
            if (isPlaybackSpeedChanged) playbackSpeed else currentVideoState?.playbackSpeed,
            externalSubtitles.toList()
        )

        // Save to user data
        UserData.setWatchHistory(host.hashCode(), state)
        // My activity: the seconds played are added to today's total of each of the title's genres.
        val tags = metadata.tags
        // Example: a starting point of 60000 and a position of 125000 give 65000 ms, so 65 seconds
        // go to each tag. Less than a second records nothing, and a backward seek makes the value
        // negative so it is skipped.
        if (playedMs >= 1000 && !tags.isNullOrEmpty()) {
            val storage = CacheActivity.WeeklyDataStorage()
            val today = storage.getTodayData() ?: emptyMap()
            // Each tag's value is today's stored total plus the new seconds, so addData receives
            // the running total, not just the increment.
            storage.addData(Date(), tags.associateWith { (today[it] ?: 0L) + playedMs / 1000 })
        }
        return state
    }

    fun updateData(data: PlayerDataResponse?, episode: PlayerEpisode?) {
        // postValue lets this run off the main thread. Observers get the pair later on the main
        // thread, and quick repeated posts may deliver only the last one.
        _data.postValue(Pair(data, episode))
    }

    /**
     * Looks up history by host hash and episode number; a null episode uses an empty URL and
     * episode 0.
     */
    suspend fun updateState(eps: PlayerEpisode?) {
        // Get the URL from the episode data
        val url = eps?.data ?: ""
        val host = AppUtils.intentHostFromUrl(url)
        val hash = host.hashCode()
        val episodeNumber = eps?.episode ?: 0

        // Load last watch position from user data
        val historyState = UserData.getWatchEpisode(hash, episodeNumber)
        currentVideoState = historyState?.run {
            VideoState(uri, position, audioTrackIndex, subtitleTrackIndex, playbackSpeed, externalSubs)
        }
        val rememberResume = toResume(PlayerPreferences.rememberResume)

        // The position is restored only when the preference maps to Resume.YES; otherwise
        // currentPlaybackPosition keeps its current value.
        if (rememberResume == Resume.YES && historyState != null) {
            currentPlaybackPosition = historyState.position
        }

        // Load external subtitles from saved state
        externalSubtitles.addAll(currentVideoState?.externalSubs ?: emptyList())
    }

    fun setVideoZoom(videoZoom: VideoZoom) {

    }

    fun setPlayerBrightness(value: Float) {
        // Writes straight to the preferences; this model keeps no copy of the value.
        PlayerPreferences.playerBrightness = value
    }
}

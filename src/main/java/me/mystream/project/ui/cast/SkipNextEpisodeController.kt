/*
 * Cast controller button that either skips forward 85 seconds or, near the end of an episode that
 * has a successor, starts casting the next episode. onMediaStatusUpdated decides the mode: it
 * reads the current source and episode from ChromecastStreamRepository, resolves a duration and
 * sets shouldPlayNextEpisode. The click handler and updateButtonAppearance both read that flag.
 * The button is hidden when there is no client or status, or when the player is idle.
 */
package me.mystream.project.ui.cast

import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIController
import me.mystream.project.R
import me.mystream.project.utils.AppUtils

class SkipNextEpisodeController(
    private val view: ImageView,
    private val activity: CustomExpandedControllerActivity
) : UIController() {

    /**
     * Starts false, so the init block draws the fast-forward icon; only onMediaStatusUpdated
     * changes it.
     */
    private var shouldPlayNextEpisode: Boolean = false

    init {
        updateButtonAppearance()
        view.setOnClickListener { onSkipNextClick() }
    }

    private fun onSkipNextClick() {
        val remoteMediaClient = remoteMediaClient ?: return
        // The duration falls back from a positive stream duration to the media info, then to the
        // repository episode, then to 0, which turns off clamping in seekForward.
        val totalDuration =
            remoteMediaClient.streamDuration?.takeIf { it > 0 }
                ?: remoteMediaClient.mediaStatus?.mediaInfo?.streamDuration
                ?: ChromecastStreamRepository.getEpisode()?.duration
                ?: 0L

        if (shouldPlayNextEpisode) {
            val started = activity.startNextEpisodeCasting()
            // When the activity reports it could not start the next episode, the tap still acts as
            // a skip.
            if (!started) {
                seekForward(remoteMediaClient, totalDuration)
            } else {
                // Hidden until the next non-idle status update shows the button again.
                view.isGone = true
            }
        } else {
            seekForward(remoteMediaClient, totalDuration)
        }
    }

    private fun seekForward(remoteMediaClient: RemoteMediaClient, totalDuration: Long) {
        // Example: at position 1,200,000 ms with a 1,250,000 ms duration, the target of 1,285,000
        // is clamped to 1,250,000.
        val targetPosition = if (totalDuration > 0) {
            (remoteMediaClient.approximateStreamPosition + SKIP_DURATION_MS)
                .coerceAtMost(totalDuration)
        } else {
            // With an unknown duration of 0, the target is not clamped.
            remoteMediaClient.approximateStreamPosition + SKIP_DURATION_MS
        }
        val seekOptions = MediaSeekOptions.Builder()
            .setPosition(targetPosition)
            .build()
        remoteMediaClient.seek(seekOptions)
    }

    private fun updateButtonAppearance() {
        val iconRes = if (shouldPlayNextEpisode) {
            R.drawable.ic_baseline_skip_next_24
        } else {
            R.drawable.ic_google_fast_forward
        }

        val contentDescriptionRes = if (shouldPlayNextEpisode) {
            R.string.player_next_episode
        } else {
            R.string.video_skip_op
        }

        view.setImageResource(iconRes)
        view.contentDescription = activity.getString(contentDescriptionRes)
    }

    override fun onMediaStatusUpdated() {
        super.onMediaStatusUpdated()
        val client = remoteMediaClient
        val mediaStatus = client?.mediaStatus
        // Clearing the flag here keeps a stale next-episode mode from firing on a later tap.
        if (client == null || mediaStatus == null || mediaStatus.playerState == MediaStatus.PLAYER_STATE_IDLE) {
            view.isGone = true
            shouldPlayNextEpisode = false
            return
        }

        val (source, episodeMetadata) = ChromecastStreamRepository.getCurrent()
        // True only when the source's episode list has an entry at index + 1; a null source or
        // null metadata gives false.
        val canPlayNext = source != null && episodeMetadata?.let { metadata ->
            val nextIndex = metadata.index + 1
            source.episodes.getOrNull(nextIndex) != null
        } == true

        val totalDuration = client.streamDuration?.takeIf { it > 0 }
            ?: mediaStatus.mediaInfo?.streamDuration
            ?: episodeMetadata?.duration
            ?: 0L

        // When the duration is unknown, the percentage stays 0, so next-episode mode cannot turn
        // on.
        val percentage = if (totalDuration > 0) {
            AppUtils.getPercentagePosition(client.approximateStreamPosition, totalDuration)
        } else 0L

        // Example: with a next episode available, a percentage of 85 or more switches the button
        // to next-episode, while 84 keeps it as a skip.
        shouldPlayNextEpisode = canPlayNext && percentage >= NEXT_EPISODE_THRESHOLD

        updateButtonAppearance()
        view.isVisible = true
    }

    companion object {
        /**
         * Skip step of 85 seconds, in milliseconds.
         */
        private const val SKIP_DURATION_MS = 85_000L
        /**
         * Playback percentage at which the button switches to next-episode, compared with >=.
         */
        private const val NEXT_EPISODE_THRESHOLD = 85L
    }
}

/*
 * Extends the Cast expanded controller so that progress from a remote session is saved into local
 * watch history, the last saved entry is passed to AniList sync, and the user can switch stream
 * links or start the next episode. A RemoteMediaClient is attached in onCreate and onResume, and
 * both its status listener and its progress listener feed persistCastState. persistCastState
 * limits how often it writes, builds a UserHistoryState from the response and episode held by
 * ChromecastStreamRepository, and stores it with UserData. onPause, onStop and onDestroy force a
 * save, and onStop and onDestroy then hand lastSavedHistory to AniListProgressSync, which clears
 * it. The link chooser and the next-episode path read the repository's saved links, response and
 * episode, and a chosen link is recast from the current remote position.
 */
package me.mystream.project.ui.cast

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.math.abs
import me.mystream.project.CommonActivity
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.data.extractors.toPlayerEpisode
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.sync.AniListProgressSync
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.data.UserHistoryState

class CustomExpandedControllerActivity : ExpandedControllerActivity() {
    private var changeResolutionButton: MaterialButton? = null
    private var remoteMediaClient: RemoteMediaClient? = null
    /**
     * Position in ms of the last write; NO_SAVED_POSITION marks that nothing has been saved yet,
     * so the first non-forced update always writes.
     */
    private var lastSavedPosition: Long = NO_SAVED_POSITION
    /**
     * Entry from the last write, held until syncAniListProgress passes it on; null means no entry
     * is waiting.
     */
    private var lastSavedHistory: UserHistoryState? = null
    /**
     * Only status updates are used; the other callbacks do nothing.
     */
    private val remoteMediaClientListener = object : RemoteMediaClient.Listener {
        override fun onStatusUpdated() {
            handleStatusUpdate()
        }

        override fun onMetadataUpdated() = Unit

        override fun onQueueStatusUpdated() = Unit

        override fun onPreloadStatusUpdated() = Unit

        override fun onSendingRemoteMediaRequest() = Unit

        override fun onAdBreakStatusUpdated() = Unit
    }
    /**
     * The client calls this about every PROGRESS_UPDATE_INTERVAL_MS with position and duration in
     * ms; it is not forced, so persistCastState may skip it.
     */
    private val progressListener = RemoteMediaClient.ProgressListener { progressMs, durationMs ->
        persistCastState(progressMs, durationMs, forcePersist = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_CustomCastExpandedController)
        super.onCreate(savedInstanceState)

        // Attaches listeners to the current session's client; onResume calls this again, which
        // does nothing if the client is unchanged.
        registerRemoteMediaClient()

        // The four button slots of the expanded controller are taken by index and each is bound to
        // a custom UI controller below.
        val subtitleView: ImageView = getButtonImageViewAt(0)
        val skipForwardView: ImageView = getButtonImageViewAt(1)
        val skipBackwardView: ImageView = getButtonImageViewAt(2)
        val queueiew: ImageView = getButtonImageViewAt(3)

        uiMediaController.bindViewToUIController(
            subtitleView,
            SelectSourceController(subtitleView, this)
        )
        uiMediaController.bindViewToUIController(
            skipForwardView,
            SkipTimeController(skipForwardView, forwards = false)
        )
        uiMediaController.bindViewToUIController(
            skipBackwardView,
            SkipTimeController(skipBackwardView, forwards = true)
        )
        uiMediaController.bindViewToUIController(
            queueiew,
            SkipNextEpisodeController(queueiew, this)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.cast_expanded_controller_menu, menu)
        // Binds the menu item to the Cast route button so the user can pick or leave a device.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }

    override fun onDestroy() {
        // The order matters: the forced save needs the client still attached and fills
        // lastSavedHistory, which the sync then reads before listeners are removed.
        updateHistoryFromRemote(forcePersist = true)
        syncAniListProgress()
        cleanupRemoteMediaClient()
        super.onDestroy()
    }

    override fun onPause() {
        // Forced, so the position is written even if it moved less than MIN_PROGRESS_UPDATE_MS
        // since the last save.
        updateHistoryFromRemote(forcePersist = true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The cast session may have changed while the activity was in the background.
        registerRemoteMediaClient()
        updateResolutionButtonState()
    }

    override fun onStop() {
        updateHistoryFromRemote(forcePersist = true)
        syncAniListProgress()
        super.onStop()
    }

    /**
     * Removes both listeners before dropping the reference, so the old client stops calling into
     * this activity.
     */
    private fun cleanupRemoteMediaClient() {
        remoteMediaClient?.let {
            it.removeListener(remoteMediaClientListener)
            it.removeProgressListener(progressListener)
        }
        remoteMediaClient = null
    }

    private fun registerRemoteMediaClient() {
        val newClient = CommonActivity.getCastSession(this)?.remoteMediaClient
        // Equal clients, including both null, return early, so listeners are never added twice to
        // the same client.
        if (newClient == remoteMediaClient) return
        cleanupRemoteMediaClient()
        remoteMediaClient = newClient
        remoteMediaClient?.apply {
            addListener(remoteMediaClientListener)
            addProgressListener(progressListener, PROGRESS_UPDATE_INTERVAL_MS)
        }
    }

    private fun handleStatusUpdate(forcePersist: Boolean = false) {
        val client = remoteMediaClient ?: return
        val status = client.mediaStatus ?: return
        // An idle player has finished or stopped playback, so save right away.
        val shouldPersist = forcePersist || status.playerState == MediaStatus.PLAYER_STATE_IDLE
        persistCastState(
            position = client.approximateStreamPosition,
            duration = client.streamDuration,
            forcePersist = shouldPersist
        )
        
        // In practice this syncs only when the player is idle, right after the forced save above.
        if (shouldPersist && status.playerState == MediaStatus.PLAYER_STATE_IDLE) {
            syncAniListProgress()
        }
    }

    private fun updateHistoryFromRemote(forcePersist: Boolean) {
        val client = remoteMediaClient ?: return
        persistCastState(
            position = client.approximateStreamPosition,
            duration = client.streamDuration,
            forcePersist = forcePersist
        )
    }

    /**
     * Returns without writing when the repository holds no response or no episode.
     */
    private fun persistCastState(position: Long, duration: Long, forcePersist: Boolean) {
        val current = ChromecastStreamRepository.getCurrent()
        val (response, episode) = current
        if (response == null || episode == null) return

        val safePosition = position.coerceAtLeast(0)
        // A remote duration of zero or less falls back to the episode's stored duration.
        val safeDuration = duration.takeIf { it > 0 } ?: episode.duration

        // Throttle: with the last save at 60 000 and a new position of 63 000, the delta of 3 000
        // is below 5 000 and playback moved forward, so nothing is written; at 65 000 it writes,
        // and a seek back to 40 000 writes at once.
        if (!forcePersist) {
            val lastPosition = lastSavedPosition
            val delta = abs(safePosition - lastPosition)
            val isFirstSave = lastPosition == NO_SAVED_POSITION
            if (!isFirstSave && safePosition >= lastPosition && delta < MIN_PROGRESS_UPDATE_MS) {
                return
            }
        }

        // MediaStatus reports the rate as a double; 1 is used when there is no status.
        val playbackSpeed = remoteMediaClient?.mediaStatus?.playbackRate?.toFloat() ?: 1f
        val historyEntry = createHistoryState(response to episode, safePosition, safeDuration, playbackSpeed)
            ?: return

        val (id, state) = historyEntry
        UserData.setWatchHistory(id, state)
        lastSavedHistory = state
        // When the entry is marked as finished or negative, the real position is kept so that
        // later throttle checks compare against actual playback.
        lastSavedPosition = if (state.position == -Long.MAX_VALUE || state.position < 0) safePosition else state.position
        
        // Keeps the repository episode in step so a later recast resumes here; a non-positive
        // duration is passed as null.
        ChromecastStreamRepository.updateEpisode(safePosition, safeDuration.takeIf { it > 0 })
    }

    private fun createHistoryState(
        current: Pair<PlayerDataResponse?, PlayerEpisode?>,
        position: Long,
        duration: Long,
        playbackSpeed: Float
    ): Pair<Int, UserHistoryState>? {
        val (response, episode) = current
        if (response == null) return null
        val sourceUrl = response.url ?: return null
        val host = AppUtils.intentHostFromUrl(sourceUrl)
        val safeDuration = if (duration > 0) duration else episode?.duration ?: 0L
        // With a duration of 1 000 000, a position of 999 990 is kept, while 1 000 025 or more
        // becomes -Long.MAX_VALUE; with no known duration the position is kept as is.
        val adjustedPosition =
            if (safeDuration > 0) {
                position.takeIf { it < safeDuration + END_POSITION_OFFSET } ?: -Long.MAX_VALUE
            } else {
                position
            }
        // The history id comes from the host string, so the same source URL always gives the same
        // id.
        val safeHostId = host.hashCode()
        // Falls back to otherName and then to an empty string.
        val safeResponseName = response.name ?: response.otherName ?: ""
        val safeEpisodeNumber = episode?.episode
        // The episode URL comes from the episode's data and falls back to the show's source URL.
        val safeEpisodeUrlSource = episode?.data ?: sourceUrl
        val state = UserHistoryState(
            data = current,
            name = safeResponseName,
            uri = host,
            episode = safeEpisodeNumber,
            uriEpisode = AppUtils.intentHostFromUrl(safeEpisodeUrlSource),
            id = safeHostId,
            date = System.currentTimeMillis(),
            position = adjustedPosition,
            duration = safeDuration,
            audioTrackIndex = null,
            subtitleTrackIndex = null,
            playbackSpeed = playbackSpeed,
            externalSubs = emptyList()
        )
        return state.id to state
    }

    /**
     * Clears the entry after handing it off, so a later onStop or onDestroy without a new save
     * does not send the same entry again.
     */
    private fun syncAniListProgress() {
        val state = lastSavedHistory ?: return
        AniListProgressSync.onHistoryUpdated(state)
        lastSavedHistory = null
    }

    /**
     * If the repository lacks links, response or episode, a toast is shown and the button state is
     * refreshed instead of opening the dialog.
     */
    internal fun showResolutionChooser() {
        val links = ChromecastStreamRepository.getLinks()
        val response = ChromecastStreamRepository.getDataResponse()
        val episode = ChromecastStreamRepository.getEpisode()
        if (links.isEmpty() || response == null || episode == null) {
            showToast(getString(R.string.chromecast_no_saved_streams))
            updateResolutionButtonState()
            return
        }
        // Each label reads as the quality, a bullet, then the host; the host falls back to the
        // link name and then to a generic string.
        val labels = links.map { link ->
            val quality = link.quality?.let { getString(R.string.chromecast_quality_value, it) }
                ?: getString(R.string.chromecast_unknown_quality)
            val source = link.host
                ?: link.name
                ?: getString(R.string.chromecast_unknown_source)
            "$quality • $source"
        }.toTypedArray()
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.chromecast_change_resolution_title)
            .setItems(labels, ButtonClickRouter(0, links, this, episode, response))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Resolves the next episode, shows the chromecast dialog for it and casts the chosen link.
     * Returns false if there is no next episode.
     */
    internal fun startNextEpisodeCasting(): Boolean {
        // Returns false without showing a dialog when there is no next episode.
        val (response, episode) = resolveNextEpisode() ?: return false
        DialogChromecast(
            this@CustomExpandedControllerActivity,
            response,
            episode
        ) { selectedLink ->
            AppUtils.castChromecastStream(this@CustomExpandedControllerActivity, response, episode, selectedLink)
        }.show()
        return true
    }

    /**
     * The next episode is the entry at currentEpisode.index + 1 in response.episodes, converted
     * with the current episode as its base; the result is null if the current episode has no
     * number or is the last in the list.
     */
    private fun resolveNextEpisode(): Pair<PlayerDataResponse, PlayerEpisode>? {
        val response = ChromecastStreamRepository.getDataResponse() ?: return null
        val currentEpisode = ChromecastStreamRepository.getEpisode() ?: return null
        currentEpisode.episode ?: return null
        val nearbyEpisodes = response.episodes
        val nextEpisode = nearbyEpisodes.getOrNull(currentEpisode.index + 1)
            ?.toPlayerEpisode(currentEpisode)
            ?: return null
        return response to nextEpisode
    }

    private fun updateResolutionButtonState() {
        val links = ChromecastStreamRepository.getLinks()
        // The button is shown only when saved links exist and is hidden otherwise.
        val enabled = links.isNotEmpty()
        changeResolutionButton?.let { button ->
            button.visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Added to the duration when deciding whether a position is past the end.
         */
        private const val END_POSITION_OFFSET = 25L
        /**
         * How often the client reports progress.
         */
        private const val PROGRESS_UPDATE_INTERVAL_MS = 5_000L
        /**
         * Smallest forward move in ms that a non-forced save will write.
         */
        private const val MIN_PROGRESS_UPDATE_MS = 5_000L
        private const val NO_SAVED_POSITION = -1L

        /**
         * Handles user resolution selection and restarts the cast with the new stream.
         */
        fun onResolutionChosen(
            links: List<ExtractorLink>,
            activity: CustomExpandedControllerActivity,
            episode: PlayerEpisode,
            response: PlayerDataResponse,
            dialog: DialogInterface,
            which: Int
        ) {
            // An index outside links returns without doing anything.
            val selectedLink = links.getOrNull(which) ?: return
            activity.castSelectedLink(activity, response, episode, selectedLink, links)
        }

        /**
         * Casts the chosen link from the current remote position and stores it as the current stream.
         */
        private fun CustomExpandedControllerActivity.castSelectedLink(
            activity: CustomExpandedControllerActivity,
            response: PlayerDataResponse,
            episode: PlayerEpisode,
            selectedLink: ExtractorLink,
            links: List<ExtractorLink>
        ) {
            // The position is read from the live session when the choice is made, or 0 if there is
            // no session, so the new link resumes where the old one was.
            val currentPosition =
                CommonActivity.getCastSession(activity)?.remoteMediaClient?.approximateStreamPosition ?: 0L
            val resumeEpisode = episode.copy(position = currentPosition)
            AppUtils.castChromecastStream(activity, response, resumeEpisode, selectedLink)
            // Saved after casting, so the repository holds the resumed episode and the full link
            // list for the next chooser.
            ChromecastStreamRepository.save(response, resumeEpisode, links)
        }
    }
}

/*
 * Pushes finished-episode progress to AniList whenever watch history changes. onHistoryUpdated
 * drops incomplete or already pushed episodes by checking the last pushed episode kept in key
 * storage, reserves the episode in inFlight, then merges it with AniList's existing status on a
 * background coroutine and sends it. Every access to inFlight is locked on that map, and
 * clearProgress wipes the stored records.
 */
package me.mystream.project.sync

import me.mystream.project.AcraApplication
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Episode
import me.mystream.project.utils.SyncWatchType
import me.mystream.project.utils.data.DataStore
import me.mystream.project.utils.data.UserHistoryState

object AniListProgressSync {
    // Stores the last episode number successfully pushed per AniList id
    private const val STORAGE_FOLDER = "anilist_sync_progress"

    // Highest episode currently being pushed per AniList id
    private val inFlight = HashMap<String, Int>()

    /**
     * COMPLETED needs a known positive total, e.g. 12 watched of 12; a null or zero total always
     * gives WATCHING.
     */
    fun determineStatus(maxEpisodes: Int?, watched: Int?): SyncWatchType {
        val watchedIndex = watched ?: 0
        if (maxEpisodes != null && maxEpisodes > 0 && watchedIndex >= maxEpisodes) {
            return SyncWatchType.COMPLETED
        }
        return SyncWatchType.WATCHING
    }

    private fun isEpisodeCompleted(history: UserHistoryState, episode: PlayerEpisode): Boolean {
        val position = history.position
        // A negative position is counted as fully watched.
        if (position < 0) return true
        // Takes the larger positive duration from history or episode; with neither, the episode is
        // not complete.
        val duration = listOfNotNull(
            history.duration.takeIf { it > 0 },
            episode.duration.takeIf { it > 0 }
        ).maxOrNull() ?: return false
        val percentage = AppUtils.getPercentagePosition(position, duration)
        // A result of at least 85 counts as finished.
        return percentage >= 85
    }

    fun resolveEpisodeCount(
        data: List<Episode>?,
        currentEpisode: PlayerEpisode?
    ): Int? {
        val maxFromEpisodes = data?.mapNotNull { it.episode }?.maxOrNull()
        val maxFromCurrent = currentEpisode?.episode?.toInt()
        // Takes the larger of the list maximum and the current episode, e.g. 12 and 13 give 13;
        // zero becomes null.
        return listOfNotNull(maxFromEpisodes, maxFromCurrent).maxOrNull()?.takeIf { it > 0 }
    }

    fun clearProgress() {
        AcraApplication.removeKeys(STORAGE_FOLDER)
    }

    fun onHistoryUpdated(history: UserHistoryState) {
        val data = history.data.first ?: return
        val currentEpisode = history.data.second ?: return
        val anilistId = data.aniListId?.takeIf { it.isNotBlank() } ?: return
        if (anilistId.toIntOrNull() == null) return
        // Prefers the absolute episode index, then the episode number, then the history's episode.
        val watchedEpisode = currentEpisode.totalEpisodeIndex ?: currentEpisode.episode ?: history.episode ?: return
        if (watchedEpisode <= 0) return
        if (!isEpisodeCompleted(history, currentEpisode)) return
        val lastAppliedStored = AcraApplication.getKey<Int>(STORAGE_FOLDER, anilistId)
        val lastApplied = lastAppliedStored ?: 0
        if (watchedEpisode <= lastApplied) return
        synchronized(inFlight) {
            // Drops this update if an equal or higher episode for the same id is already being
            // pushed, e.g. 4 arriving while 5 is pending.
            if ((inFlight[anilistId] ?: 0) >= watchedEpisode) return
            inFlight[anilistId] = watchedEpisode
        }

        ioSafe {
            try {
                val api = AniListApi()
                val token = api.loginInfo()
                if (token == null) {
                    return@ioSafe
                }
                val resolvedMaxEpisodes =
                    resolveEpisodeCount(
                        data.totalEpisodeData,
                        currentEpisode
                    )
                val existing = api.getStatus(anilistId)

                val status = if (existing != null) {
                    // Never lowers the count already on AniList.
                    existing.watchedEpisodes = maxOf(existing.watchedEpisodes ?: 0, watchedEpisode)
                    if (existing.maxEpisodes == null && resolvedMaxEpisodes != null) {
                        existing.maxEpisodes = resolvedMaxEpisodes
                    }
                    existing.status = determineStatus(existing.maxEpisodes, existing.watchedEpisodes)
                    existing
                } else {
                    SyncAPI.SyncStatus(
                        determineStatus(resolvedMaxEpisodes, watchedEpisode),
                        null,
                        watchedEpisode,
                        null,
                        resolvedMaxEpisodes
                    )
                }

                val success = api.score(anilistId, status)
                if (success) {
                    synchronized(inFlight) {
                        val stored = AcraApplication.getKey<Int>(STORAGE_FOLDER, anilistId) ?: 0
                        // Reads storage again under the lock so a concurrent higher push is not
                        // overwritten by a lower one.
                        if (watchedEpisode > stored) {
                            AcraApplication.setKey(STORAGE_FOLDER, anilistId, watchedEpisode)
                        }
                    }
                }
            } finally {
                synchronized(inFlight) {
                    // Clears the reservation only if it is still this episode, leaving any newer
                    // one in place.
                    if (inFlight[anilistId] == watchedEpisode) inFlight.remove(anilistId)
                }
            }
        }
    }
}

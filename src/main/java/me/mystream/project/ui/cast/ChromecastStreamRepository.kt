/*
 * Keeps one process-wide snapshot of the data response, episode and stream links in use for
 * casting. save stores copies of all three, updateEpisode rewrites the stored episode's progress,
 * and the getters read the stored values. clear drops everything. All access goes through a single
 * lock.
 */
package me.mystream.project.ui.cast

import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.extractor.ExtractorLink

object ChromecastStreamRepository {
    /**
     * save and clear change all three fields under this lock, so a locked read never sees a mix of
     * two saves.
     */
    private val lock = Any()
    private var cachedDataResponse: PlayerDataResponse? = null
    private var cachedEpisode: PlayerEpisode? = null
    private var cachedLinks: List<ExtractorLink> = emptyList()

    fun save(
            dataResponse: PlayerDataResponse,
            playerEpisode: PlayerEpisode,
            links: List<ExtractorLink>
    ) {
        synchronized(lock) {
            // Stores copy() results rather than the caller's instances.
            cachedDataResponse = dataResponse.copy()
            cachedEpisode = playerEpisode.copy()
            // Each link is rebuilt from these fields only, and its headers go into a new map; any
            // other constructor parameter takes its default.
            cachedLinks =
                    links.map { link ->
                        ExtractorLink(
                                host = link.host,
                                name = link.name,
                                url = link.url,
                                referer = link.referer,
                                headers = link.headers?.toMap(),
                                quality = link.quality,
                                fileSize = link.fileSize
                        )
                    }
        }
    }

    fun updateEpisode(position: Long, duration: Long?) {
        synchronized(lock) {
            // With no saved episode there is nothing to update, so the call does nothing.
            val episode = cachedEpisode ?: return
            // A null duration keeps the stored one. For example, with a stored duration of 60000,
            // updateEpisode(15000, null) gives position 15000 and duration 60000.
            cachedEpisode =
                    episode.copy(position = position, duration = duration ?: episode.duration)
        }
    }

    fun getEpisode(): PlayerEpisode? {
        synchronized(lock) {
            // Returns the stored instance itself, not a copy as getCurrent does.
            return cachedEpisode
        }
    }

    fun getDataResponse(): PlayerDataResponse? {
        synchronized(lock) {
            return cachedDataResponse
        }
    }

    fun getLinks(): List<ExtractorLink> {
        synchronized(lock) {
            return cachedLinks
        }
    }

    fun getCurrent(): Pair<PlayerDataResponse?, PlayerEpisode?> {
        synchronized(lock) {
            // Both values come from one locked read, so they belong to the same save.
            return cachedDataResponse?.copy() to cachedEpisode?.copy()
        }
    }

    fun clear() {
        synchronized(lock) {
            cachedDataResponse = null
            cachedEpisode = null
            // Resets to an empty list rather than null, matching getLinks' non-null return type.
            cachedLinks = emptyList()
        }
    }
}

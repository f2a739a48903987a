package me.mystream.project.sync

import me.mystream.project.utils.ActorData
import me.mystream.project.utils.NextAiring
import me.mystream.project.utils.ResultQuality
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.StreamingEpisode
import me.mystream.project.utils.SyncWatchType
import me.mystream.project.utils.TvType

/**
 * A sync service (such as AniList) and the types it hands to the screens.
 */
interface SyncAPI {

    /**
     * One show as the service knows it. It is cached and passed to the player as JSON, so every
     * field but the id may be missing from what is read back.
     */
    data class SyncResult(
        val id: String,
        val totalEpisodes: Int? = null,
        val titleEnglish: String? = null,
        val titleJapanese: String? = null,
        val synopsis: String? = null,
        val posterUrl: String? = null,
        val backgroundPosterUrl: String? = null,
        /** Unix time of the first airing. */
        val startDate: Long? = null,
        /** An episode's length in seconds. */
        val duration: Int? = null,
        val airStatus: ShowStatus? = null,
        /** The score times 1000, so 8500 is 8.5. */
        val publicScore: Int? = null,
        val studio: List<String>? = null,
        val popularity: Int? = null,
        val favourites: Long? = null,
        val isAdult: Boolean? = null,
        val nextAiring: NextAiring? = null,
        val actors: List<ActorData>? = null,
        val streamingEpisodes: List<StreamingEpisode>? = null,
        val malId: String? = null,
    )

    /** One match of a search on the service, shown by name and picked by id. */
    data class SyncSearchResult(
        val name: String,
        val syncId: String,
    )

    /** The user's entry for one show on the service; a null count is not known. */
    data class SyncStatus(
        var status: SyncWatchType,
        val score: Int?,
        var watchedEpisodes: Int?,
        val isFavorite: Boolean?,
        var maxEpisodes: Int?,
    )

    /** One show of the user's library on the service. */
    data class LibraryItem(
        val id: Int?,
        val syncId: String,
        val episodesTotal: Int?,
        val episodesCompleted: Int?,
        val personalRating: Int?,
        val lastUpdatedUnixTime: Long?,
        val apiName: String,
        val name: String,
        val url: String,
        val type: TvType?,
        val posterUrl: String?,
        val posterHeaders: Map<String, String>?,
        val quality: ResultQuality?,
        val description: String?,
        val tags: List<String>?,
        val status: ShowStatus?,
        val releaseDate: Long?,
        val airingAt: Long?,
        val rating: Double?,
        val isFavorite: Boolean?,
    )

    /** One named list of the user's library. */
    data class LibraryList(
        val name: String,
        val items: List<LibraryItem>,
    )

    /** The user's library on the service, as a library returns it: its lists. */
    data class LibraryMetadata(
        val allLibraryLists: List<LibraryList>,
    )
}

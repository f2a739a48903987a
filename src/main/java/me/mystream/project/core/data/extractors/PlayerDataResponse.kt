/*
 * Bundles one title's name and url with optional metadata, episode and trailer lists,
 * recommendations, related entries and season data; most fields are var and can be set after
 * construction.
 */
package me.mystream.project.core.data.extractors

import me.mystream.project.LoadDataResponse
import me.mystream.project.utils.DataResponse
import me.mystream.project.utils.Episode
import me.mystream.project.utils.NextAiring
import me.mystream.project.utils.TrailerData

/**
 * Only name, url and type have no defaults, so type must be passed even though it may be null.
 * Episodes and trailers default to empty lists, while the other lists default to null.
 */
data class PlayerDataResponse  (
    val name: String,
    val url: String,
    var type: Int?,
    var posterUrl: String? = null,
    var posterHeaders: Map<String, String>? = null,
    var description: String? = null,
    var tags: List<String>? = null,
    var status: Int? = null,
    var rating: Double? = null,
    var year: Int? = null,
    var duration: Int? = null,
    var studio: List<String>? = null,
    var releaseDate: Long? = null,
    var releaseDateStr: String? = null,
    var otherName: String? = null,
    var recommendations: List<LoadDataResponse>? = null,
    var related: List<DataResponse>? = null,
    var episodes: List<Episode> = arrayListOf(),
    var nextAiring: NextAiring? = null,
    var trailers: List<TrailerData> = arrayListOf(),
    var popularity: Int? = null,
    var favourites: Int? = null,
    val totalEpisodeData: List<Episode>? = null,
    val totalSeasonData: List<PlayerSeasonData>? = null,
    var aniListId: String? = null,
)

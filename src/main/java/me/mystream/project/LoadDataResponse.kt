/*
 * Carries one title's full detail as a data class that meets the DataResponse contract, adding
 * season, release, episode, trailer, airing and popularity data to the shared fields. Only name
 * and url are required; the rest start null, or as empty mutable lists for episodes and trailers,
 * for callers to fill in.
 */
package me.mystream.project

import me.mystream.project.utils.DataResponse
import me.mystream.project.utils.Episode
import me.mystream.project.utils.NextAiring
import me.mystream.project.utils.ResultQuality
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.TrailerData
import me.mystream.project.utils.TvType

/**
 * As a data class, equals and hashCode cover the mutable episode and trailer lists, so adding
 * items changes its hash.
 */
data class LoadDataResponse(
	override val name: String,
	override val url: String,
	override var type: TvType? = null,
	override var posterUrl: String? = null,
	override var posterHeaders: Map<String, String>? = null,
	override var description: String? = null,
	override var tags: List<String>? = null,
	override var status: ShowStatus? = null,
	override var rating: Double? = null,
	override var year: Int? = null,
	override var duration: Int? = null,
	override var studio: List<String>? = null,
	var season: Int? = null,
	var releaseDate: Long? = null,
	var releaseDateStr: String? = null,
	var recommendations: List<LoadDataResponse>? = null,
	var related: List<DataResponse>? = null,
	var otherName: String? = null,
	var episodes: MutableList<Episode> = mutableListOf(),
	var nextAiring: NextAiring? = null,
	var trailers: MutableList<TrailerData> = mutableListOf(),
	var popularity: Int? = null,
	var favourites: Int? = null,
	override var quality: ResultQuality? = null,
	var aniListId: String? = null
	) : DataResponse

/*
 * Holds one show's entry for a main page listing, meaning the MainPageData fields plus show
 * details such as status, ids, episodes, schedule and score. Only url is required, and every
 * property is a mutable var.
 */
package me.mystream.project

import me.mystream.project.utils.Episode
import me.mystream.project.utils.MainPageData
import me.mystream.project.utils.ResultQuality
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.TvType

/**
 * Data class equality, hashCode and copy use every constructor property, so two entries with the
 * same url but different scores are unequal. An omitted episodes gets its own new ArrayList.
 */
data class HomeDataResponse(
    override var name: String? = null,
    override var url: String,
    override var episode: Int? = null,
    override var type: TvType? = null,
    override var posterUrl: String? = null,
    override var posterHeaders: Map<String, String>? = null,
    var status: ShowStatus? = null,
    var anilistId: String? = null,
    var malId: String? = null,
    var otherName: String? = null,
    var episodes: List<Episode> = ArrayList(),
    var scheduleDay: String? = null,
    var bookmarkedDate: Long? = null,
    var favoriteDate: Long? = null,
    var synopsis: String? = null,
    var airingAt: Long? = null,
    var nextAiringEpisode: Int? = null,
    var score: Double? = null,
    var rating: String? = null,
    var popularity: Int? = null,
    override var quality: ResultQuality? = null,
    override var isLandscape: Boolean? = null,
    override var tags: List<String>? = null,
    var isAniListFavorite: Boolean = false,
    var source: String? = null,
) : MainPageData

/*
 * Fetches anime listings from the provider's JSON endpoints and maps them into home-screen
 * entries. Each request function builds a URL from provider.mainUrl, always appends
 * need_json=true, and parses the response text into the AnimeData wrapper, whose Anime page holds
 * a list of AnimeDetail items. AnimeDetail.toHomeDataResponse turns one item into a home entry,
 * and applyDetailToHomeResponse copies its metadata across, using the two private helpers to
 * convert the schedule time and the external ids. getAiring returns a non-null AnimeData through
 * parseJson, while the other three use tryParseJson and return a nullable result.
 */
package me.mystream.project.core.network.api

import com.fasterxml.jackson.annotation.JsonProperty

import java.text.SimpleDateFormat
import java.net.URLEncoder
import java.util.Locale
import java.util.TimeZone

import me.mystream.project.HomeDataResponse
import me.mystream.project.app
import me.mystream.project.resultHomeResponse
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.toResultQuality
import me.mystream.project.utils.toTvType

object KuramanimeApi {
    /**
     * This host object has the same simple name as the enclosing object, so it is referenced by
     * its full package path. Only its mainUrl is read here.
     */
    private val provider = me.mystream.project.core.hosts.KuramanimeApi

    /**
     * The episode count is the size of the posts list, not totalEpisodes, so a missing list gives
     * null rather than zero.
     */
    private fun HomeDataResponse.applyDetailToHomeResponse(detail: AnimeDetail) {
        this.posterUrl = detail.imagePortraitUrl
        this.episode = detail.posts?.size
        this.quality = detail.quality?.toResultQuality()
        this.type = detail.type?.toTvType()
        // airingAt stays null when the schedule time is null or empty, or when the time cannot be
        // parsed.
        this.airingAt = if (!detail.scheduledTime.isNullOrEmpty()) {
            scheduleTimeToTimestamp(detail.scheduledTime)
        } else {
            null
        }
        this.score = detail.score
        this.rating = detail.rating
        this.popularity = detail.popularity
        // For a URL containing "/anime/5114/name", extractAnimeId yields 5114, and it is stored as
        // the string "5114". An empty URL, a URL with no match, or an id outside Int range all
        // leave the field null.
        this.malId = if (!detail.malUrl.isNullOrEmpty()) extractAnimeId(detail.malUrl)?.toString() else null
        this.anilistId = if (!detail.anilistUrl.isNullOrEmpty()) extractAnimeId(detail.anilistUrl)?.toString() else null
    }
    /**
     * Takes the digits after the first "/anime/" segment. toIntOrNull returns null if the number
     * overflows Int.
     */
    private fun extractAnimeId(url: String): Int? {
        val regex = """/anime/(\d+)""".toRegex()
        return regex.find(url)?.groupValues?.get(1)?.toIntOrNull()
    }
    // Drops the fractional UTC suffix before parsing; unparsable values give null.
    private fun scheduleTimeToTimestamp(dateString: String): Long? {
        val cleaned = dateString.replace(".000000Z", "")
        // The pattern has no zone, so the formatter is set to UTC to match the stripped suffix. A new
        // formatter is built per call because SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            // Date.time is in milliseconds, so dividing by 1000 stores whole seconds since the
            // epoch. Any remainder is truncated.
            format.parse(cleaned)?.time?.div(1000)
        } catch (_: Exception) {
            null
        }
    }
    /**
     * A null title falls back to an empty string. The entry link is mainUrl, then "/anime/", the
     * id and the slug.
     */
    fun AnimeDetail.toHomeDataResponse() = resultHomeResponse(
        title ?: "",
        provider.mainUrl + "/anime/" + id.toString() + "/" + slug,
    ) {
        // Inside this lambda, `this` is the HomeDataResponse being built, so the outer receiver
        // must be named explicitly to pass the detail.
        applyDetailToHomeResponse(this@toHomeDataResponse)
    }
    /**
     * The day value and page number go into the query unencoded.
     */
    suspend fun getAiring(day: String?, page: Int = 1): AnimeData {
        return AppUtils.parseJson(
            app.get("${provider.mainUrl}/schedule?scheduled_day=$day&page=$page&need_json=true").text,
        )
    }

    /**
     * The type becomes a path segment after /quick/. If no arguments are given, the first page is
     * requested, ordered by "updated".
     */
    suspend fun getQuick(
        type: String?,
        page: Int? = 1,
        order: String? = "updated",
    ): AnimeData? {
        return AppUtils.tryParseJson(
            app.get("${provider.mainUrl}/quick/$type?order_by=$order&page=$page&need_json=true").text,
        )
    }
    /**
     * The season value becomes a path segment. Results default to "most_viewed" order.
     */
    suspend fun getSeason(
        season: String?,
        page: Int = 1,
        order: String? = "most_viewed",
    ): AnimeData? {
        return AppUtils.tryParseJson(
            app.get("${provider.mainUrl}/properties/season/$season?order_by=$order&page=$page&need_json=true").text,
        )
    }
    /**
     * Only the query is URL-encoded, as UTF-8. The page number is sent as the quicksearch
     * parameter, not as page.
     */
    suspend fun searchQuick(
        query: String?,
        page: Int = 1,
        order: String? = "updated",
    ): AnimeData? {
        return AppUtils.tryParseJson(
            app.get("${provider.mainUrl}/anime?search=${query?.let { URLEncoder.encode(it, "UTF-8") }}&order_by=$order&quicksearch=$page&need_json=true").text,
        )
    }

    /**
     * Top-level response body; the paged list sits under the "animes" key.
     */
    data class AnimeData(
        @JsonProperty("animes")
        val anime: Anime?,
    )

    /**
     * One page of results. currentPage and last_page tell a caller whether more pages can be
     * requested.
     */
    data class Anime(
        @JsonProperty("current_page")
        val currentPage: Int?,
        @JsonProperty("data")
        val data: List<AnimeDetail>?,
        @JsonProperty("last_page")
        val last_page: Int?,
    )

    /**
     * Every field is nullable, so missing JSON keys deserialize as null. Only the title, id, slug,
     * image, posts, quality, type, schedule time, score, rating, popularity and the two external
     * URLs are read by this object.
     */
    data class AnimeDetail(
        @JsonProperty("id")
        val id: Int?,
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("slug")
        val slug: String?,
        @JsonProperty("synopsis")
        val synopsis: String?,
        @JsonProperty("synopsis_short")
        val synopsisShort: String?,
        @JsonProperty("total_episodes")
        val totalEpisodes: Int?,
        @JsonProperty("aired_from")
        val airedFrom: String?,
        @JsonProperty("aired_to")
        val airedTo: String?,
        @JsonProperty("scheduled_day")
        val scheduledDay: String?,
        @JsonProperty("scheduled_time")
        val scheduledTime: String?,
        @JsonProperty("score")
        val score: Double?,
        @JsonProperty("votes")
        val votes: Int?,
        @JsonProperty("rating")
        val rating: String?,
        @JsonProperty("duration")
        val duration: String?,
        @JsonProperty("quality")
        val quality: String?,
        @JsonProperty("type")
        val type: String?,
        @JsonProperty("status")
        val status: String?,
        @JsonProperty("image_portrait_url")
        val imagePortraitUrl: String?,
        @JsonProperty("image_landscape_url")
        val imageLandscapeUrl: String?,
        @JsonProperty("mal_url")
        val malUrl: String?,
        @JsonProperty("latest_post_at")
        val latestPostAt: String?,
        @JsonProperty("created_at")
        val createdAt: String?,
        @JsonProperty("updated_at")
        val updatedAt: String?,
        @JsonProperty("deleted_at")
        val deleted_at: String?,
        @JsonProperty("abbreviation")
        val abbreviation: String?,
        @JsonProperty("folder_name")
        val folderName: String?,
        @JsonProperty("source")
        val source: String?,
        @JsonProperty("season_id")
        val seasonId: Int?,
        @JsonProperty("anilist_url")
        val anilistUrl: String?,
        @JsonProperty("data_source")
        val dataSource: String?,
        @JsonProperty("popularity")
        val popularity: Int?,
        @JsonProperty("members")
        val members: Int?,
        @JsonProperty("full_alt_titles")
        val fullAltTitles: String?,
        @JsonProperty("latest_comment_at")
        val latestCommentAt: String?,
        @JsonProperty("base_rank")
        val baseRank: Int?,
        @JsonProperty("is_movie")
        val isMovie: Boolean?,
        @JsonProperty("country_code")
        val countryCode: String?,
        @JsonProperty("scheduled_date")
        val scheduledDate: String?,
        @JsonProperty("on_hold")
        val onHold: Int?,
        @JsonProperty("scheduled_date_cv")
        val scheduledDateCv: String?,
        @JsonProperty("genres")
        val genres: List<Genre>?,
        @JsonProperty("posts")
        val posts: List<Post>?
    )

    /**
     * Genre attached to an anime. Its deletion key is "deletedAt" in camel case, unlike the
     * snake-case "created_at" and "updated_at".
     */
    data class Genre(
        @JsonProperty("id")
        val id: Int?,
        @JsonProperty("label")
        val label: String?,
        @JsonProperty("slug")
        val slug: String?,
        @JsonProperty("type")
        val type: String?,
        @JsonProperty("created_at")
        val createdAt: String?,
        @JsonProperty("updated_at")
        val updatedAt: String?,
        @JsonProperty("deletedAt")
        val deletedAt: String?,
        @JsonProperty("pivot")
        val pivot: Pivot?
    )

    /**
     * Join record pairing an anime id with a genre id.
     */
    data class Pivot(
        @JsonProperty("anime_id")
        val animeId: Int?,
        @JsonProperty("genre_id")
        val genreId: Int?
    )

    /**
     * One post for an anime. Only the number of posts is used here, as the episode count of a home
     * entry.
     */
    data class Post(
        @JsonProperty("id")
        val id: Int?,
        @JsonProperty("admin_id")
        val adminId: Int?,
        @JsonProperty("anime_id")
        val animeId: Int?,
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("episode")
        val episode: Int?,
        @JsonProperty("credit")
        val credit: String?,
        @JsonProperty("latest_comment_at")
        val latestCommentAt: String?,
        @JsonProperty("created_at")
        val createdAt: String?,
        @JsonProperty("updated_at")
        val updatedAt: String?,
        @JsonProperty("deletedAt")
        val deletedAt: String?,
        @JsonProperty("type")
        val type: String?,
        @JsonProperty("episode_batch")
        val episodeBatch: String?,
        @JsonProperty("version_name")
        val versionName: String?,
        @JsonProperty("episode_decimal")
        val episodeDecimal: String?,
        @JsonProperty("is_published")
        val isPublished: Int?,
        @JsonProperty("release_type")
        val releaseType: String?,
        @JsonProperty("latest_comment_id")
        val latestCommentId: Int?,
        @JsonProperty("latest_comment_reply_id")
        val latestCommentReplyId: Int?,
        @JsonProperty("notes")
        val notes: String?,
        @JsonProperty("views")
        val views: Int?,
        @JsonProperty("last_added_views")
        val lastAddedViews: Int?
    )


}

/*
 * Holds the app-wide pieces that the rest of the code shares. These are the external video players
 * whose result intents report a playback position, and the one HTTP client, set up with a lenient
 * Jackson parser, a browser user agent and a default timeout. The rest are builder and conversion
 * helpers between the home card (HomeDataResponse), the full title (LoadDataResponse), the synced
 * library entry (SyncAPI.LibraryItem) and the player payload (PlayerDataResponse). Each conversion
 * copies the matching fields and fills fields the source lacks with null, an empty list or an
 * empty string.
 */
package me.mystream.project

import android.content.Intent
import android.os.Build
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.elvarex.nicehttp.Requests
import com.elvarex.nicehttp.ResponseParser
import kotlin.reflect.KClass
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.sync.SyncAPI
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Episode
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.TvType
import me.mystream.project.utils.data.UserHistoryState
import me.mystream.project.utils.lastEpisode
import me.mystream.project.utils.toTvType

const val USER_AGENT =
    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Safari/537.36"

/**
 * VLC reads position and duration as Long extras, and below API 33 it listens for the player's own
 * result action instead of ACTION_VIEW.
 */
val VLC = object : ResultResume(
    "org.videolan.vlc",
    if (Build.VERSION.SDK_INT < 33) "org.videolan.vlc.player.result" else Intent.ACTION_VIEW,
    "extra_position",
    "extra_duration"
) {
    override fun getDuration(intent: Intent?): Long {
        // A null intent or a missing extra both yield defaultTime.
        return intent?.getLongExtra(duration, defaultTime) ?: defaultTime
    }

    override fun getPosition(intent: Intent?): Long {
        return intent?.getLongExtra(position, defaultTime) ?: defaultTime
    }
}
/**
 * MPV sends its extras as Int, so they are read as Int and widened to Long, and the fallback goes
 * through defaultTime.toInt().
 */
val MPV = object : ResultResume(
    "is.xyz.mpv",
    if (Build.VERSION.SDK_INT < 33) "org.videolan.vlc.player.result" else Intent.ACTION_VIEW,
    "position",
    "duration"
) {
    override fun getDuration(intent: Intent?): Long {
        return intent?.getIntExtra(duration, defaultTime.toInt())?.toLong() ?: defaultTime
    }

    override fun getPosition(intent: Intent?): Long {
        return intent?.getIntExtra(position, defaultTime.toInt())?.toLong() ?: defaultTime
    }
}

/**
 * These players pass only a package name, so they rely on ResultResume's default action, keys and
 * readers.
 */
val WEB_VIDEO = ResultResume("com.instantbits.cast.webvideo")
val MX_PLAYER = ResultResume("com.mxtech.videoplayer.ad")
val MX_PLAYER_PRO = ResultResume("com.mxtech.videoplayer.pro")
val NEXT_PLAYER = ResultResume("dev.anilbeesetti.nextplayer")

val resumeApps = arrayOf(VLC, MPV, WEB_VIDEO, MX_PLAYER, MX_PLAYER_PRO, NEXT_PLAYER)

/**
 * One shared client for the whole app: changes to its headers or timeout affect every request made
 * through it.
 */
var app = Requests(responseParser = object : ResponseParser {
    // Lenient mapper that skips JSON fields the target class does not declare
    val mapper: ObjectMapper = jacksonObjectMapper().configure(
        DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
        false
    )

    // parse lets Jackson exceptions propagate, so malformed text or a type mismatch throws.
    override fun <T : Any> parse(text: String, kClass: KClass<T>): T {
        return mapper.readValue(text, kClass.java)
    }

    // parseSafe catches every Exception, so both malformed text and a mismatched shape return
    // null.
    override fun <T : Any> parseSafe(text: String, kClass: KClass<T>): T? {
        return try {
            mapper.readValue(text, kClass.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun writeValueAsString(obj: Any): String {
        return mapper.writeValueAsString(obj)
    }
}).apply {
    defaultHeaders = mapOf("user-agent" to USER_AGENT)
    // 60L * 1000 = 60000.
    defaultTimeOut = 60L * 1000
}

/**
 * Appends after the existing episodes without removing duplicates, and assigns a new list rather
 * than mutating the old one; a null or empty argument leaves the list unchanged.
 */
fun LoadDataResponse.addEpisodes(episodes:List<Episode>?) {
    if (episodes.isNullOrEmpty()) {
        return
    }

    this.episodes = (this.episodes + episodes).toMutableList()
}

/**
 * Resolves url against this API's mainUrl through AppUtils.
 */
fun MainAPI.fixUrl(url: String): String = AppUtils.fixUrl(mainUrl, url)

/**
 * Null or empty input returns null instead of being passed to fixUrl.
 */
fun MainAPI.fixUrlNull(url: String?): String? {
    if (url.isNullOrEmpty()) {
        return null
    }
    return fixUrl(url)
}

/**
 * Takes the first host in allHosts whose mainUrl appears anywhere in url, so host order decides
 * overlapping matches; with no match the result is null.
 */
fun getDisqusId(url:String): String? {
    MainHost.allHosts.forEach { api ->
        if (url.contains(api.mainUrl)) {
            return api.disqusId
        }
    }
    return null
}

fun mainPageOf(vararg elements: MainPageRequest): List<MainPageRequest> {
    return elements.toList()
}

/**
 * Parameters are given as url then name, but the constructor takes name first.
 */
fun mainPageSingle(url:String,name:String,horizontalImages:Boolean=false): MainPageRequest {
    return MainPageRequest(name,url,horizontalImages)
}

/**
 * initializer runs after name and url are set, so it can fill in the remaining fields; with fix
 * false, url is kept exactly as given.
 */
fun resultHomeResponse (
    name: String,
    url: String,
    mainUrl: String = "",
    fix: Boolean = true,
    initializer: HomeDataResponse.() -> Unit = { }
): HomeDataResponse {
    return HomeDataResponse(
        name = name,
        url = if (fix) AppUtils.fixUrl(mainUrl, url) else url
    ).apply(initializer)
}

fun resultLoadResponse (
    name: String,
    url: String,
    type: TvType = TvType.Anime,
    mainUrl: String = "",
    fix: Boolean = true,
    initializer: LoadDataResponse.() -> Unit = { }
): LoadDataResponse {
    return LoadDataResponse(
        name = name,
        url = if (fix) AppUtils.fixUrl(mainUrl, url) else url,
        type = type,
    ).apply(initializer)
}

/**
 * An empty syncId becomes null, apiName becomes source, and episodes starts as a new empty list.
 */
fun SyncAPI.LibraryItem.toHomeDataResponse(): HomeDataResponse {
    return HomeDataResponse(
        name,
        url,
        episodesCompleted,
        type,
        posterUrl,
        posterHeaders,
        status,
        syncId.ifEmpty { null },
        null,
        otherName = null,
        episodes = ArrayList(),
        null,
        bookmarkedDate = lastUpdatedUnixTime,
        synopsis = description,
        score = rating,
        quality = quality,
        tags = tags,
        source = apiName
    )
}

/**
 * syncId prefers anilistId, then malId, then an empty string; episodesCompleted falls back to the
 * episode list size, so a null episode with 12 episodes gives 12.
 */
fun HomeDataResponse.toLibraryItem(): SyncAPI.LibraryItem {
    return SyncAPI.LibraryItem(
        null,
        syncId = anilistId ?: (malId ?: ""),
        null,
        episodesCompleted = episode ?: episodes.size,
        null,
        lastUpdatedUnixTime = bookmarkedDate,
        apiName = source ?: "",
        name = name ?: "",
        url = url,
        type = type,
        posterUrl = posterUrl,
        posterHeaders = posterHeaders,
        quality = quality,
        description = synopsis,
        tags = tags,
        status = status,
        null,
        null,
        rating = score,
        null
    )
}

/**
 * A null name becomes an empty string.
 */
fun HomeDataResponse.toLoadDataResponse(): LoadDataResponse {
    return LoadDataResponse(name = name?:"",
        url = url,
        type = type,
        posterUrl = posterUrl,
        posterHeaders = posterHeaders,
        description = synopsis,
        tags = tags,
        status = status,
        episodes = episodes.toMutableList(),
        aniListId = anilistId,
    )
}

/**
 * type and status are stored as enum ordinals, so reordering TvType or ShowStatus entries changes
 * what these numbers decode to; episodes is passed in two positions.
 */
fun LoadDataResponse.toPlayerDataResponse(): PlayerDataResponse {
    return PlayerDataResponse(
        this.name,
        this.url,
        this.type?.ordinal,
        this.posterUrl,
        this.posterHeaders,
        this.description,
        this.tags,
        this.status?.ordinal,
        this.rating,
        this.year,
        this.duration,
        this.studio,
        this.releaseDate,
        this.releaseDateStr,
        this.otherName,
        this.recommendations,
        this.related,
        this.episodes,
        this.nextAiring,
        this.trailers,
        this.popularity,
        this.favourites,
        this.episodes,
        null,
        aniListId = this.aniListId
    )
}

/**
 * Each Pair is read as (url, name), so "a" to "Home" gives MainPageRequest("Home", "a").
 */
fun mainPageOf(vararg elements: Pair<String, String>): List<MainPageRequest> {
    return elements.map {(url,name) ->
        MainPageRequest(name,url)
    }
}

/**
 * data.first supplies the type and images and data.second supplies the episode; when data or
 * either part is null, those fields stay null.
 */
fun UserHistoryState.toHomeDataResponse(): HomeDataResponse {
    return HomeDataResponse(
        name,
        uri,
        data?.second?.episode,
        data?.first?.type?.toTvType(),
        data?.first?.posterUrl,
        data?.first?.posterHeaders,
        otherName = data?.first?.otherName,
        episodes = ArrayList(),
        quality = null,
        tags = null
    )
}

/**
 * episode is the list's lastEpisode(), and the episode list itself is passed along as is.
 */
fun LoadDataResponse.toHomeDataResponse(): HomeDataResponse {
    return HomeDataResponse(
        name,
        url,
        episode = episodes.lastEpisode(),
        type,
        posterUrl,
        posterHeaders,
        status,
        aniListId,
        otherName = otherName,
        episodes = episodes,
        synopsis = description,
        quality = quality,
        tags = tags
    ).apply {
        // Both airing fields stay null when nextAiring is null.
        airingAt = nextAiring?.unixTime
        nextAiringEpisode = nextAiring?.episode
        // The qualified this is needed because inside apply the plain names would resolve to the
        // new object's own rating and popularity; a null rating leaves score null.
        score = this@toHomeDataResponse.rating
        popularity = this@toHomeDataResponse.popularity
    }
}

/** The title the player holds, as Results loaded it: what the player's Subscribe saves. */
fun PlayerDataResponse.toLoadDataResponse(): LoadDataResponse = LoadDataResponse(
    name, url, type?.toTvType(), posterUrl, posterHeaders, description, tags, status?.let { ShowStatus.entries[it] }, rating,
    otherName = otherName, episodes = episodes.toMutableList(), nextAiring = nextAiring, popularity = popularity, aniListId = aniListId
)

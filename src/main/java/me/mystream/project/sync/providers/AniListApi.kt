package me.mystream.project.sync.providers

import androidx.fragment.app.FragmentActivity
import com.fasterxml.jackson.databind.JsonNode
import java.util.Calendar
import java.util.TimeZone
import me.mystream.project.AcraApplication
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.sync.AniListProgressSync
import me.mystream.project.sync.Accounts
import me.mystream.project.sync.AuthAPI
import me.mystream.project.sync.SyncAPI
import me.mystream.project.utils.Actor
import me.mystream.project.utils.ActorData
import me.mystream.project.utils.ActorRole
import me.mystream.project.utils.AppUtils.openBrowser
import me.mystream.project.utils.NextAiring
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.StreamingEpisode
import me.mystream.project.utils.SyncWatchType

/**
 * The AniList account: signing in through AniList's page in the browser (implicit grant), the
 * user's list entries and favourites, and the show data. Every caller makes a new instance, so the
 * token, the user and the library flag live in the key store.
 */
class AniListApi : Accounts(), SyncAPI {
    override val icon = R.drawable.ic_anilist_icon
    override val requiresLogin = false
    override val name = "AniList"
    override val idPrefix = "anilist"
    override val createAccountUrl = "$MAIN_URL/signup"

    /** Set when the user's AniList library changed here, so it is read again. */
    var requireLibraryRefresh: Boolean
        get() = AcraApplication.getKey<Boolean>(FOLDER, REFRESH_KEY) ?: false
        set(value) = AcraApplication.setKey(FOLDER, REFRESH_KEY, value)

    data class AniListUser(val id: Long, val name: String?, val picture: String?)

    /** Opens AniList's sign-in page; AniList sends the token back to the app's anilistlogin link. */
    fun authenticate(activity: FragmentActivity?) {
        activity?.openBrowser("$MAIN_URL/api/v2/oauth/authorize?client_id=$CLIENT_ID&response_type=token")
    }

    /**
     * Reads the token from the redirect's fragment and asks AniList who it belongs to; both are
     * stored only when that answer comes. An error redirect or an unknown token gives false.
     */
    suspend fun handleRedirect(url: String): Boolean {
        val fields = url.substringAfter("#", "").split("&")
            .associate { it.substringBefore("=") to it.substringAfter("=", "") }
        val token = fields["access_token"]?.takeIf { it.isNotBlank() } ?: return false
        val viewer = query("query { Viewer { id name avatar { large } } }", emptyMap(), token)
            ?.get("Viewer")?.takeIf { it.hasNonNull("id") } ?: return false
        AcraApplication.setKey(FOLDER, TOKEN_KEY, token)
        AcraApplication.setKey(
            FOLDER, USER_KEY,
            AniListUser(viewer["id"].asLong(), viewer.text("name"), viewer["avatar"]?.text("large"))
        )
        return true
    }

    /** Only reads the stored user, so the account row can call it on the main thread. */
    override fun loginInfo(): AuthAPI.LoginInfo? {
        val user = AcraApplication.getKey<AniListUser>(FOLDER, USER_KEY) ?: return null
        return AuthAPI.LoginInfo(profilePicture = user.picture, name = user.name, user.id)
    }

    override fun logOut() {
        AcraApplication.removeKeys(FOLDER)
        AniListProgressSync.clearProgress()
    }

    /** The user's entry for the show, or null when the list has none. */
    suspend fun getStatus(id: String): SyncAPI.SyncStatus? {
        val media = query(
            "query (\$id: Int) { Media(id: \$id, type: ANIME) { episodes isFavourite " +
                "mediaListEntry { status progress score(format: POINT_100) } } }",
            mapOf("id" to id.toInt())
        )?.get("Media") ?: return null
        val entry = media["mediaListEntry"]?.takeIf { it.isObject } ?: return null
        return SyncAPI.SyncStatus(
            status = if (entry.text("status") == "COMPLETED") SyncWatchType.COMPLETED else SyncWatchType.WATCHING,
            score = entry.int("score"),
            watchedEpisodes = entry.int("progress"),
            isFavorite = media["isFavourite"]?.asBoolean(),
            maxEpisodes = media.int("episodes"),
        )
    }

    /** Saves the entry (status, progress, and the score when known); true when AniList saved it. */
    suspend fun score(id: String, status: SyncAPI.SyncStatus): Boolean {
        val saved = query(
            "mutation (\$id: Int, \$status: MediaListStatus, \$progress: Int, \$score: Int) { " +
                "SaveMediaListEntry(mediaId: \$id, status: \$status, progress: \$progress, scoreRaw: \$score) { id } }",
            mapOf(
                "id" to id.toInt(),
                "status" to if (status.status == SyncWatchType.COMPLETED) "COMPLETED" else "CURRENT",
                "progress" to status.watchedEpisodes,
                "score" to status.score,
            )
        )?.get("SaveMediaListEntry")
        return saved?.hasNonNull("id") == true
    }

    /**
     * Adds the show to the user's favourites or takes it out. AniList only toggles, so it is asked
     * only when the show's state differs; true when it changed.
     */
    suspend fun toggleLike(id: Int, favorite: Boolean): Boolean {
        val current = query("query (\$id: Int) { Media(id: \$id, type: ANIME) { isFavourite } }", mapOf("id" to id))
            ?.get("Media")?.get("isFavourite")?.asBoolean() ?: return false
        if (current == favorite) return false
        return query(
            "mutation (\$id: Int) { ToggleFavourite(animeId: \$id) { anime { nodes { id } } } }",
            mapOf("id" to id)
        )?.get("ToggleFavourite") != null
    }

    /** The user's favourite shows, every page of them, as cards that open on AniList. */
    suspend fun getAniListFavoriteShows(): List<HomeDataResponse> {
        if (loginInfo() == null) return emptyList()
        val shows = mutableListOf<HomeDataResponse>()
        var page = 1
        while (true) {
            val anime = query(
                "query (\$page: Int) { Viewer { favourites { anime(page: \$page, perPage: 50) { " +
                    "pageInfo { hasNextPage } nodes { id idMal title { romaji english } coverImage { large } " +
                    "episodes status averageScore } } } } }",
                mapOf("page" to page)
            )?.get("Viewer")?.get("favourites")?.get("anime") ?: throw IllegalStateException("no favourites")
            anime["nodes"]?.forEach { media ->
                shows += HomeDataResponse(
                    name = media["title"]?.let { it.text("english") ?: it.text("romaji") },
                    url = "$MAIN_URL/anime/${media["id"].asInt()}",
                    episode = media.int("episodes"),
                    posterUrl = media["coverImage"]?.text("large"),
                    status = media.text("status").toShowStatus(),
                    anilistId = media["id"].asText(),
                    malId = media.text("idMal"),
                    score = media.int("averageScore")?.let { it / 10.0 },
                )
            }
            if (anime["pageInfo"]?.get("hasNextPage")?.asBoolean() != true) break
            page++
        }
        return shows
    }

    /** The show as AniList has it; null when AniList does not know the id. */
    suspend fun getResult(id: String): SyncAPI.SyncResult? {
        val media = query(
            "query (\$id: Int) { Media(id: \$id, type: ANIME) { id idMal episodes title { romaji english native } " +
                "description coverImage { extraLarge } bannerImage startDate { year month day } duration status " +
                "averageScore studios(isMain: true) { nodes { name } } popularity favourites isAdult " +
                "nextAiringEpisode { episode airingAt } characters(sort: ROLE) { edges { role " +
                "node { name { full } image { large } } voiceActors(language: JAPANESE) { name { full } image { large } } } } " +
                "streamingEpisodes { site title thumbnail url } } }",
            mapOf("id" to id.toInt())
        )?.get("Media")?.takeIf { it.hasNonNull("id") } ?: return null
        val title = media["title"]
        return SyncAPI.SyncResult(
            id = media["id"].asText(),
            totalEpisodes = media.int("episodes"),
            titleEnglish = title?.let { it.text("english") ?: it.text("romaji") },
            titleJapanese = title?.text("native"),
            synopsis = media.text("description"),
            posterUrl = media["coverImage"]?.text("extraLarge"),
            backgroundPosterUrl = media.text("bannerImage"),
            startDate = media["startDate"]?.let { date ->
                val year = date.int("year") ?: return@let null
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    clear()
                    set(year, (date.int("month") ?: 1) - 1, date.int("day") ?: 1)
                }.timeInMillis / 1000
            },
            duration = media.int("duration")?.times(60),
            airStatus = media.text("status").toShowStatus(),
            publicScore = media.int("averageScore")?.times(100),
            studio = media["studios"]?.get("nodes")?.mapNotNull { it.text("name") },
            popularity = media.int("popularity"),
            favourites = media["favourites"]?.takeIf { it.isNumber }?.asLong(),
            isAdult = media["isAdult"]?.asBoolean(),
            nextAiring = media["nextAiringEpisode"]?.takeIf { it.isObject }?.let {
                NextAiring(it["episode"].asInt(), it["airingAt"].asLong())
            },
            actors = media["characters"]?.get("edges")?.mapNotNull { edge ->
                val character = edge["node"]?.toActor() ?: return@mapNotNull null
                ActorData(
                    character,
                    role = when (edge.text("role")) {
                        "MAIN" -> ActorRole.Main
                        "SUPPORTING" -> ActorRole.Supporting
                        "BACKGROUND" -> ActorRole.Background
                        else -> null
                    },
                    voiceActor = edge["voiceActors"]?.firstOrNull()?.toActor(),
                )
            },
            streamingEpisodes = media["streamingEpisodes"]?.map {
                StreamingEpisode(it.text("site"), it.text("title"), it.text("thumbnail"), it.text("url"))
            },
            malId = media.text("idMal"),
        )
    }

    /** Shows whose name matches, for picking the show's AniList id by hand. */
    suspend fun search(query: String): List<SyncAPI.SyncSearchResult>? {
        return query(
            "query (\$search: String) { Page(perPage: 20) { media(search: \$search, type: ANIME) { " +
                "id title { romaji english } } } }",
            mapOf("search" to query)
        )?.get("Page")?.get("media")?.map { media ->
            SyncAPI.SyncSearchResult(
                media["title"]?.let { it.text("english") ?: it.text("romaji") } ?: "",
                media["id"].asText()
            )
        }
    }

    /** Posts a GraphQL query with the stored token (or [token]); null when AniList answers with an error. */
    private suspend fun query(
        query: String,
        variables: Map<String, Any?>,
        token: String? = AcraApplication.getKey<String>(FOLDER, TOKEN_KEY)
    ): JsonNode? = postGraphQL(
        GRAPHQL_URL, query, variables, token?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
    )

    private fun JsonNode.int(field: String): Int? = get(field)?.takeIf { it.isNumber }?.asInt()

    private fun JsonNode.toActor(): Actor? =
        get("name")?.text("full")?.let { Actor(it, get("image")?.text("large")) }

    private fun String?.toShowStatus(): ShowStatus? = when (this) {
        "FINISHED" -> ShowStatus.Completed
        "RELEASING" -> ShowStatus.Ongoing
        else -> null
    }

    companion object {
        const val MAIN_URL = "https://anilist.co"
        const val GRAPHQL_URL = "https://graphql.anilist.co"

        /** The app's AniList client id: a placeholder, as the app's own is not known here. */
        const val CLIENT_ID = "0"

        private const val FOLDER = "anilist_account"
        private const val TOKEN_KEY = "token"
        private const val USER_KEY = "user"
        private const val REFRESH_KEY = "require_library_refresh"
    }
}

package me.mystream.project.sync.providers
// Results' placeholder until Sync's provider lands (issue 21): only the members Results calls, with no
// AniList behind them. On merge, Sync's file replaces this one.
import me.mystream.project.sync.SyncAPI
class AniListApi {
    var requireLibraryRefresh: Boolean = false
    fun loginInfo(): Any? = null
    suspend fun toggleLike(id: Int, favorite: Boolean): Boolean = false
    suspend fun getResult(id: String): SyncAPI.SyncResult? = null
    suspend fun search(query: String): List<SyncAPI.SyncSearchResult>? = null
}

package me.mystream.project.sync.providers
// Results' placeholder until Sync's provider lands (issue 21): only the members Results calls, with no
// AniList behind them. On merge, Sync's file replaces this one.
object Kitsu {
    data class KitsuResponse(val x: Int? = null) {
        data class Node(val number: Int?, val title: String?, val description: String?, val thumbnail: String?)
    }
    suspend fun getEpisodes(id: String): Map<Int, KitsuResponse.Node>? = null
}

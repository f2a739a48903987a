/*
 * Restarts playback for a chosen stream: the old player is released, request headers are built
 * from the link and stored in PlayerData, then a new player and view are created on the main
 * dispatcher and the link is played.
 */
package me.mystream.project.features.player

import kotlinx.coroutines.CoroutineScope

import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.Log

suspend fun PlayerFragment.playVideoStreams(scope: CoroutineScope, extractorLink: ExtractorLink?){
    // A failed release is only printed, so the new player is still built.
    try {
        scope.main{
            player.release()
        }
    }catch (e: Exception){
        e.printStackTrace()
    }

    // With a null link, PlayerData.playerHeaders keeps its earlier value for the new player.
    if (extractorLink != null) {
        val extractor = extractorLink

        // The referer header is added only when the link's referer is non-empty.
        val map = if (extractor.referer?.isNotEmpty() == true) mutableMapOf(
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Safari/537.36",
            "referer" to extractor.referer
        ) else mutableMapOf(
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Safari/537.36",
        )
        val alreadyUsedKeys = mutableSetOf<String>()

        // Only Set-Cookie headers are carried over, merged into the Cookie header
        extractor.headers?.forEach { (key, value) ->
            val lowerKey = key.lowercase()
            if (lowerKey != "user-agent" && lowerKey != "referer" && !alreadyUsedKeys.contains(lowerKey) && lowerKey == "set-cookie") {
                // Several Set-Cookie values are joined in order without their attributes, e.g. "a=1"
                // and "b=2; Path=/" give "a=1; b=2".
                val cookie = value.substringBefore(";").trim()
                map["Cookie"] = map["Cookie"]?.let { "$it; $cookie" } ?: cookie
            }
        }

        // The Cookie header built in the loop above is stored together with User-Agent and
        // referer.
        PlayerData.playerHeaders = map
    }

    scope.main {
        Log.d(TAG,"playerHeaders ${PlayerData.playerHeaders}")
        createPlayer()
        initializePlayerView()
        playVideoUri(scope, extractorLink)

    }
}

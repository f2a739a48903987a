/*
 * Holds a shared cache-task event and builds the argument bundle for the player, storing both
 * inputs as strings from AppUtils.toJson.
 */
package me.mystream.project.features.player

import android.os.Bundle
import kotlin.Pair
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Event

object PlayerFragmentEvent {
    /**
     * A single instance shared by all users of this object; each value pairs a cache type with an
     * optional string.
     */
    val cacheTaskEvent: Event<Pair<ResultsCache.CacheType, String?>> = Event()

    fun newInstance(
        data: PlayerDataResponse,
        episode: PlayerEpisode
    ): Bundle =
        Bundle().apply {
            // Code reading this bundle must use the same keys, "data" and "episode", to get the
            // values back.
            putString("data", AppUtils.toJson(data))
            putString("episode", AppUtils.toJson(episode))
        }
}

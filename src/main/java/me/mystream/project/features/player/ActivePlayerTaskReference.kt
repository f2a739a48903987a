/*
 * Wraps the page's activePlayerTask as a one-argument function value, so callers holding it pass
 * each pair, or null, through unchanged.
 */
package me.mystream.project.features.player

import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode

class ActivePlayerTaskReference(
    private val fragment: PlayerFragment
) : (Pair<PlayerDataResponse, PlayerEpisode>?) -> Unit {
    override fun invoke(p1: Pair<PlayerDataResponse, PlayerEpisode>?) {
        fragment.activePlayerTask(p1)
    }
}

/*
 * Forwards each pair, or null, to the page's activePlayerTask exactly as ActivePlayerTaskReference
 * does, but as a separate callback class.
 */
package me.mystream.project.features.player

import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode

class ViewCreatedActivePlayerTaskReference(
    private val fragment: PlayerFragment
) : (Pair<PlayerDataResponse, PlayerEpisode>?) -> Unit {
    override fun invoke(p1: Pair<PlayerDataResponse, PlayerEpisode>?) {
        fragment.activePlayerTask(p1)
    }
}

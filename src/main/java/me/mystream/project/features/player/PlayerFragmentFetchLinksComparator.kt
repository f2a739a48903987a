package me.mystream.project.features.player

import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.features.player.utils.PlayerPreferences

class PlayerFragmentFetchLinksComparator : Comparator<ExtractorLink> {
    override fun compare(left: ExtractorLink, right: ExtractorLink): Int {
        val scoreA = PlayerPreferences.getStreamScore(left)
        val scoreB = PlayerPreferences.getStreamScore(right)
        // Arguments reversed so higher stream scores sort first, e.g. 7 before 3.
        return compareValues(scoreB, scoreA)
    }
}

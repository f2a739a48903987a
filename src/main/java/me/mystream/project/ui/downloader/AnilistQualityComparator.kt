package me.mystream.project.ui.downloader

import kotlin.comparisons.compareValues

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Anilist mirror links: ascending order by quality, null links and qualities first.
 */
class AnilistQualityComparator : Comparator<ExtractorLink?> {
    override fun compare(o1: ExtractorLink?, o2: ExtractorLink?): Int {
        // compareValues puts null first, so a null link and a null quality tie.
        return compareValues(o1?.quality, o2?.quality)
    }
}

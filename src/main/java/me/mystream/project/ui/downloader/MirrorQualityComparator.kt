package me.mystream.project.ui.downloader

import kotlin.comparisons.compareValues

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Mirror links: ascending order by quality, null links and qualities first.
 */
class MirrorQualityComparator : Comparator<ExtractorLink?> {
    override fun compare(o1: ExtractorLink?, o2: ExtractorLink?): Int {
        // Null link or quality yields null, which sorts before every quality.
        return compareValues(o1?.quality, o2?.quality)
    }
}

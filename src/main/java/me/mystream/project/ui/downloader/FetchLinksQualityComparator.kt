package me.mystream.project.ui.downloader

import kotlin.comparisons.compareValues

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Fetched links: ascending order by quality, null links and qualities first.
 */
class FetchLinksQualityComparator : Comparator<ExtractorLink?> {
    override fun compare(o1: ExtractorLink?, o2: ExtractorLink?): Int {
        // A null link and a link without quality compare equal, both first.
        return compareValues(o1?.quality, o2?.quality)
    }
}

/*
 * Sorts nullable links by ascending quality; a missing link or quality compares as null and comes
 * first.
 */
package me.mystream.project.ui.cast

import me.mystream.project.core.extractor.ExtractorLink

class FetchMirrorQualityComparator : Comparator<ExtractorLink?> {
    override fun compare(o1: ExtractorLink?, o2: ExtractorLink?): Int {
        return compareValues(o1?.quality, o2?.quality)
    }
}

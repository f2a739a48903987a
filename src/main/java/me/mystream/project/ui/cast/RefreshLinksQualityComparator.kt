/*
 * Swapping the arguments to compareValues reverses the order, so a link with quality 1080 sorts
 * ahead of one with 720.
 */
package me.mystream.project.ui.cast

import me.mystream.project.core.extractor.ExtractorLink

// Highest quality first
class RefreshLinksQualityComparator : Comparator<ExtractorLink> {
    override fun compare(a: ExtractorLink, b: ExtractorLink): Int {
        return compareValues(b.quality, a.quality)
    }
}

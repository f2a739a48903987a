/*
 * Shows a link's quality as "720p" for 720, or "Auto" when quality is null or zero.
 */
package me.mystream.project.features.player

import me.mystream.project.core.extractor.ExtractorLink

suspend fun PlayerFragment.updateQualityText(extractorLink: ExtractorLink) {
    qualityText.text =
        if (extractorLink.quality != 0 && extractorLink.quality != null
        ) "${extractorLink.quality}p" else "Auto"
}

/*
 * Describes one stream choice: its host, extractor link, optional quality and file size, and
 * whether it is selected.
 */
package me.mystream.project.features.player

import me.mystream.project.core.extractor.ExtractorLink

data class StreamItem(
    val host: String,
    val extractor: ExtractorLink,
    val quality: String?,
    val fileSize: String? = null,
    val isSelected: Boolean = false,
)

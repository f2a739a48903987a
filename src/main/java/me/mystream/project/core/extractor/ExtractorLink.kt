package me.mystream.project.core.extractor

import android.net.Uri

/**
 * Holds one stream link's metadata, and every field of it is nullable.
 */
data class ExtractorLink(
    val host: String?,
    val name: String?,
    val url: String?,
    val referer: String?,
    val headers: Map<String, String>?,
    val quality: Int?,
    val fileSize: Long? = 0L
) {
    companion object {
        /**
         * Copies a link field by field.
         */
        fun ExtractorLink.toExtractorLink() = ExtractorLink(host, name, url, referer, headers, quality, fileSize)
        /**
         * Sets only url; fileSize is passed null here, not the 0L default.
         */
        fun Uri.toExtractorLink() = ExtractorLink(null, null, this.toString(), null, null, null, null)
    }
}

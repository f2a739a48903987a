/*
 * Jackson-mapped external link holding nullable site and url strings.
 */
package me.mystream.project.core.airing

import com.fasterxml.jackson.annotation.JsonProperty

data class AiringExternalLink(
    @JsonProperty("site") val site: String?,
    @JsonProperty("url") val url: String?
)

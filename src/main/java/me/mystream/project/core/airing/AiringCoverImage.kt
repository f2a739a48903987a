/*
 * Jackson-mapped cover image fields extraLarge and color, both nullable strings.
 */
package me.mystream.project.core.airing

import com.fasterxml.jackson.annotation.JsonProperty

data class AiringCoverImage(
    @JsonProperty("extraLarge") val extraLarge: String?,
    @JsonProperty("color") val color: String?
)

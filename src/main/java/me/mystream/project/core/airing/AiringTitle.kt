/*
 * Jackson-bound parts of an airing entry: a title in three forms, a start date and a trailer.
 */
package me.mystream.project.core.airing

import com.fasterxml.jackson.annotation.JsonProperty

data class AiringTitle(
    @JsonProperty("romaji") val romaji: String?,
    @JsonProperty("english") val english: String?,
    @JsonProperty("native") val native: String?,
)

/**
 * Each part may be null, so a date can be known only partly.
 */
data class AiringStartDate(
    @JsonProperty("year") val year: Int?,
    @JsonProperty("month") val month: Int?,
    @JsonProperty("day") val day: Int?,
)

data class AiringTrailer(
    @JsonProperty("id") val id: String?,
    @JsonProperty("site") val site: String?,
    @JsonProperty("thumbnail") val thumbnail: String?,
)

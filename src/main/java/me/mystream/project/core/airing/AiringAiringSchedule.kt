/*
 * Jackson-mapped airing schedule entry; all fields are nullable, and only airingAt can be
 * reassigned.
 */
package me.mystream.project.core.airing

import com.fasterxml.jackson.annotation.JsonProperty

data class AiringAiringSchedule(
    @JsonProperty("id") val id: Int?,
    @JsonProperty("episode") val episode: Int?,
    @JsonProperty("airingAt") var airingAt: Long?,
    @JsonProperty("media") val media: AiringMedia?
)

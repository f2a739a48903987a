/*
 * Holds one result page: paging info and airing schedule entries, each bound from its JSON key.
 */
package me.mystream.project.core.airing

import com.fasterxml.jackson.annotation.JsonProperty

data class AiringPage (
    @JsonProperty("pageInfo") val pageInfo : AiringPageInfo?,
    @JsonProperty("airingSchedules") val airingSchedules : List<AiringAiringSchedule>?
)

/*
 * Paging state for a page; a null hasNextPage differs from false.
 */
package me.mystream.project.core.airing

import com.fasterxml.jackson.annotation.JsonProperty

data class AiringPageInfo (
    @JsonProperty("hasNextPage") val hasNextPage : Boolean?,
    @JsonProperty("total") val total : Int?
)

/*
 * Outermost JSON wrapper; its data key becomes AiringData, or null if absent.
 */
package me.mystream.project.core.airing

import com.fasterxml.jackson.annotation.JsonProperty

data class AiringRoot (
    @JsonProperty("data") val data : AiringData?
)

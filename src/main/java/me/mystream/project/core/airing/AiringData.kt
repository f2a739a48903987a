/*
 * Jackson wrapper mapping the JSON key Page to a nullable AiringPage.
 */
package me.mystream.project.core.airing

import com.fasterxml.jackson.annotation.JsonProperty

data class AiringData(
    @JsonProperty("Page") val Page: AiringPage?
)

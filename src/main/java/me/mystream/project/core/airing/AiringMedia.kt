/*
 * Holds one media entry read from JSON by Jackson, with each constructor parameter bound to the
 * key named in its @JsonProperty annotation.
 */
package me.mystream.project.core.airing

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All twenty properties are nullable, so a key that is absent or null in the JSON leaves that
 * property null; isAdult can therefore be null as well as true or false.
 */
data class AiringMedia (
    @JsonProperty("id") val id : Int?,
    @JsonProperty("idMal") val idMal : Int?,
    @JsonProperty("title") val title : AiringTitle?,
    @JsonProperty("startDate") val startDate : AiringStartDate?,
    @JsonProperty("status") val status : String?,
    @JsonProperty("season") val season : String?,
    @JsonProperty("format") val format : String?,
    @JsonProperty("genres") val genres : List<String>?,
    @JsonProperty("duration") val duration : Int?,
    @JsonProperty("popularity") val popularity : Int?,
    @JsonProperty("source") val source : String?,
    @JsonProperty("countryOfOrigin") val countryOfOrigin : String?,
    @JsonProperty("hashtag") val hashtag : String?,
    @JsonProperty("averageScore") val averageScore : Int?,
    @JsonProperty("siteUrl") val siteUrl : String?,
    @JsonProperty("description") val description : String?,
    @JsonProperty("isAdult") val isAdult : Boolean?,
    @JsonProperty("coverImage") val coverImage : AiringCoverImage?,
    @JsonProperty("trailer") val trailer : AiringTrailer?,
    @JsonProperty("externalLinks") val externalLinks : List<AiringExternalLink>?
)

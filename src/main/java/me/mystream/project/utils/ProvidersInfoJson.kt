/*
 * Holds one provider entry mapped to and from JSON: name, URL, optional credentials and numeric
 * status.
 */
package me.mystream.project.utils

import com.fasterxml.jackson.annotation.JsonProperty

data class ProvidersInfoJson(
    @JsonProperty("name")
    var name: String,
    @JsonProperty("url")
    var url: String,
    @JsonProperty("credentials")
    var credentials: String? = null,
    @JsonProperty("status")
    var status: Int
)

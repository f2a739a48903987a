/*
 * Holds an extractor URL, an optional referer and a raw flag.
 */
package me.mystream.project.utils

data class TrailerData(
    val extractorUrl: String,
    val referer: String?,
    val raw: Boolean
)

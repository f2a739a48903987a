/*
 * Every field defaults to null, so instances can be built from any subset.
 */
package me.mystream.project.utils

data class Tracker(
    val malId: Int? = null,
    val aniId: String? = null,
    val image: String? = null,
    val cover: String? = null
)

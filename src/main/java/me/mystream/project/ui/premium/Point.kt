/*
 * Pairs a Long value with a Tips object.
 */
package me.mystream.project.ui.premium

data class Point(
    val data: Long,
    val tips: Tips
)

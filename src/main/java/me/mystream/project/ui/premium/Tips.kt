/*
 * Holds a tip's title and subtitle, with an optional channel and group.
 */
package me.mystream.project.ui.premium

data class Tips(
    val title: String,
    val subtitle: String,
    val channel: String?,
    val group: String?
)

/*
 * Holds an episode number with its airing time in Unix form.
 */
package me.mystream.project.utils

data class NextAiring(
        val episode: Int,
        val unixTime: Long
)

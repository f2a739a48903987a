/*
 * Holds a person's name and an optional image string.
 */
package me.mystream.project.utils

data class Actor(
    val name: String,
    val image: String? = null,
)

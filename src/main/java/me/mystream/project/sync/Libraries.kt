/*
 * Returns a new list holding one Local library on every access.
 */
package me.mystream.project.sync

import me.mystream.project.sync.libraries.Local

object Libraries {

    val allLibraries: List<Library>
        get() = listOf(
            Local(),
        )
}

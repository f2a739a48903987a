package me.mystream.project.features.player

import org.junit.rules.ExternalResource

/**
 * The player pages a test opens. Each one still there is left when the test ends, as when the user
 * leaves it: its ticker, player, dialogs and events end with the test instead of reaching a later one.
 */
class OpenedPlayerPages : ExternalResource() {
    private val pages = mutableListOf<PlayerFragment>()

    operator fun plusAssign(page: PlayerFragment) {
        pages += page
    }

    override fun after() = pages.filter { it.isAdded }.forEach { it.parentFragmentManager.beginTransaction().remove(it).commitNow() }
}

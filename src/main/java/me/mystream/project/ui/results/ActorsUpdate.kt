/*
 * Installs a fresh CharactersAdaptor on the fragment's character list, hands it the given actors
 * and makes the list visible.
 */
package me.mystream.project.ui.results

import androidx.core.view.isVisible
import me.mystream.project.utils.ActorData

internal class ActorsUpdate(
    private val fragment: ResultsFragment,
    private val actors: List<ActorData>
) {

    fun run() {
        // Each run replaces whatever adapter the list held before.
        fragment.resultCharacterItems?.adapter = CharactersAdaptor()
        val charAdapter = fragment.resultCharacterItems?.adapter as? CharactersAdaptor
        charAdapter?.updateList(actors)
        fragment.resultCharacterItems?.isVisible = true
    }

}

/*
 * Routes a button or chip click to one of three static handlers on PlayerFragment, picked by the
 * action code. The untyped target and payload are cast inside onClick to the types that handler
 * needs, so a listener built with objects that don't match its code fails with a
 * ClassCastException only when clicked.
 */
package me.mystream.project.features.player

import android.view.View

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup

import kotlin.jvm.internal.Ref

import me.mystream.project.core.network.api.AniskipApi
import me.mystream.project.utils.Episode

class PlayerActionClickListener(
    val target: Any,
    val fragment: PlayerFragment,
    val payload: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * Builds the action-2 listener with the button as target and the flag as payload, which
     * matches the casts in the else branch.
     */
    constructor(flagRef: Ref.BooleanRef, fragment: PlayerFragment, button: MaterialButton) :
        this(button, fragment, flagRef, 2)

    override fun onClick(v: View?) {
        // Any code other than 0 or 1 goes to the speed-button branch.
        when (action) {
            0 -> {
                PlayerFragment.onSkipStampClick(
                    target as MaterialButton,
                    fragment,
                    payload as AniskipApi.SkipStamp,
                    v
                )
            }
            1 -> {
                PlayerFragment.onEpisodeChipClick(
                    target as Episode,
                    fragment,
                    payload as ChipGroup,
                    v
                )
            }
            else -> {
                PlayerFragment.onSpeedButtonClick(
                    payload as Ref.BooleanRef,
                    fragment,
                    target as MaterialButton,
                    v
                )
            }
        }
    }
}

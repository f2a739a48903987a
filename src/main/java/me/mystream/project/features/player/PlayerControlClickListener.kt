/*
 * Forwards a click to one of three PlayerFragment handlers picked by action, passing the shared
 * state reference and the anchor view along; any code other than 0 or 1 goes to onTertiaryClick.
 */
package me.mystream.project.features.player

import android.view.View

import kotlin.jvm.internal.Ref

class PlayerControlClickListener(
    val stateRef: Ref.ObjectRef<*>,
    val fragment: PlayerFragment,
    val anchor: View,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> PlayerFragment.onPrimaryClick(stateRef, fragment, anchor, v)
            1 -> PlayerFragment.onSecondaryClick(stateRef, fragment, anchor, v)
            else -> PlayerFragment.onTertiaryClick(stateRef, fragment, anchor, v)
        }
    }
}

/*
 * Sends settings clicks to one of six PlayerFragment handlers by action code, and each handler
 * gets the same state reference and fragment; any code outside 0 to 4 falls to onSettingsDismiss.
 */
package me.mystream.project.features.player

import android.view.View

import kotlin.jvm.internal.Ref

class PlayerSettingsClickListener(
    val stateRef: Ref.ObjectRef<*>,
    val fragment: PlayerFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Same listener with the first two arguments swapped, so callers can pass the fragment first.
     */
    constructor(fragment: PlayerFragment, stateRef: Ref.ObjectRef<*>, action: Int) :
        this(stateRef, fragment, action)

    override fun onClick(v: View?) {
        when (action) {
            0 -> PlayerFragment.onSettingsTap(stateRef, fragment, v)
            1 -> PlayerFragment.onSettingsSelect(stateRef, fragment, v)
            2 -> PlayerFragment.onSettingsApply(stateRef, fragment, v)
            3 -> PlayerFragment.onSettingsReset(stateRef, fragment, v)
            4 -> PlayerFragment.onSettingsToggle(stateRef, fragment, v)
            else -> PlayerFragment.onSettingsDismiss(stateRef, fragment, v)
        }
    }
}

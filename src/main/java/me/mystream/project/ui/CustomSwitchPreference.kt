/*
 * A switch preference that routes clicks on its embedded switch and on its whole row to an
 * optional CustomSwitchListener. On each bind it finds the row's first SwitchCompat and sets its
 * checked state from the stored boolean for the key. It gives that switch a handler of kind 0 and
 * the row one of kind 1. The companion functions forward those clicks to the listener set through
 * setSwitchClickListener.
 */
package me.mystream.project.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference

import me.mystream.project.R

class CustomSwitchPreference : SwitchPreference {
    private var listener: CustomSwitchListener? = null

    /**
     * A null context throws here; all three constructors set the same widget layout.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        widgetLayoutResource = R.layout.preference_switch_with_divider
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        widgetLayoutResource = R.layout.preference_switch_with_divider
    }

    constructor(context: Context?) : super(context!!) {
        widgetLayoutResource = R.layout.preference_switch_with_divider
    }

    // Searches the view tree depth-first for the first SwitchCompat.
    private fun findSwitchWidget(view: View): SwitchCompat? {
        // The root itself is tested first, then each child in order, searching nested groups
        // before moving to the next sibling.
        if (view is SwitchCompat ) {
            return view
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)

                if (child is ViewGroup) {
                    val result = findSwitchWidget(child)

                    if (result != null) {
                        return result
                    }
                }

                if (child is SwitchCompat) {
                    return child
                }
            }
        }

        return null
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val itemView = holder.itemView
        val switchWidget = findSwitchWidget(itemView)

        if (switchWidget != null) {
            // Set after super, so this replaces any switch click handler the superclass bind
            // installed.
            switchWidget.setOnClickListener(PreferenceClickListener(this, 0))
            // State comes from shared preferences, not the preference's own field; it is false
            // when there are no preferences or the key is absent.
            switchWidget.isChecked = sharedPreferences?.getBoolean(key, false) ?: false
            switchWidget.isFocusable = true
            switchWidget.isEnabled = true
        }

        // Replaces the row click handler, so row taps go through kind 1.
        itemView.setOnClickListener(PreferenceClickListener(this, 1))
    }

    fun setSwitchClickListener(listener: CustomSwitchListener?) {
        // Passing null clears the listener, and clicks are then ignored.
        this.listener = listener
    }

    companion object {
        // The switch's and the row's clicks, reached through PreferenceClickListener by kind.

        @JvmStatic
        fun onSwitchCheckedListener(preference: CustomSwitchPreference, view: View) {
            // Throws if the view is not a SwitchCompat. The click has already toggled the switch,
            // so this reads the new state.
            val switchWidget = view as SwitchCompat
            val currentState = switchWidget.isChecked
            preference.listener?.onCheckedChanged(switchWidget, currentState)
        }

        @JvmStatic
        fun onSwitchClickListener(preference: CustomSwitchPreference, view: View) {
            preference.listener?.onClick(view)
        }
    }

    interface CustomSwitchListener {
        fun onCheckedChanged(buttonView: SwitchCompat, isChecked: Boolean)
        fun onClick(view: View?)
    }
}

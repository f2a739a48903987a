/*
 * Lets the user pick the player's decoder priority, stored as the DecoderPriority ordinal under
 * "player_decoder_priority_key" in the default shared preferences. onCreatePreferences shows the
 * saved choice as the row summary and routes clicks, via PreferencesPreferenceClickListener with
 * kind 0, to onDecoderPriorityClicked. That handler opens a single-choice dialog whose taps, via
 * PreferencesDialogClickListener, reach onDecoderSelected.
 */
package me.mystream.project.ui.preferences

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.core.content.edit
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import me.mystream.project.R
import me.mystream.project.core.model.DecoderPriority
import me.mystream.project.core.model.toUIString
import me.mystream.project.ui.preferences.PreferencesFragment.Companion.getPref
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper

class PreferencesDecoder : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        UIHelper.hideKeyboard(this)
        setPreferencesFromResource(R.xml.preferences_decoder, rootKey)
        val settingsManager = PreferenceManager.getDefaultSharedPreferences(requireContext())

        val decoderPriority = getPref(R.string.player_decoder_priority_key)

        // A missing value defaults to 0, the first entry; a stored number outside the entries'
        // range would throw here.
        decoderPriority?.summary =
            getString(DecoderPriority.entries[settingsManager.getInt("player_decoder_priority_key", 0)].toUIString())

        decoderPriority?.apply {
            onPreferenceClickListener =
                PreferencesPreferenceClickListener(settingsManager, this@PreferencesDecoder, this, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.player_decoder)
    }

    companion object {
        /** The decoder row's click: a single-choice dialog of the priorities. */
        @JvmStatic
        fun onDecoderPriorityClicked(
            settingsManager: SharedPreferences,
            decoder: PreferencesDecoder,
            decoderPriority: Preference,
            preference: Preference
        ): Boolean {
            // The saved ordinal becomes the dialog's preselected item, since the items are listed
            // in entry order.
            val priorityValues = settingsManager.getInt("player_decoder_priority_key", 0)
            val entryValues = DecoderPriority.entries
            // Labels are built in the same order as the entries, so a dialog position equals the
            // matching enum ordinal.
            val preferenceArray = entryValues.map {
                decoder.getString(it.toUIString())
            }.toTypedArray()

            MaterialAlertDialogBuilder(decoder.requireContext())
                .setTitle(R.string.player_decoder_priority)
                .setSingleChoiceItems(
                    preferenceArray, priorityValues,
                    PreferencesDialogClickListener(settingsManager, decoderPriority, decoder, 0)
                )
                .setNegativeButton(R.string.cancel) { dialog, which -> onDialogClick(dialog, which) }
                .create()
                .show()
            return true
        }

        /** The dialog's Cancel. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** A priority picked in the dialog: stored as its ordinal, shown as the summary. */
        @JvmStatic
        fun onDecoderSelected(
            settingsManager: SharedPreferences,
            decoderPriority: Preference,
            decoder: PreferencesDecoder,
            dialog: DialogInterface,
            which: Int
        ) {
            // Example: tapping the second item gives which 1, so entries[1] is chosen and 1 is
            // stored, the same index onCreatePreferences reads back.
            val priority = DecoderPriority.entries[which]
            // The edit block applies the change without a commit return value, and the summary is
            // updated right after it.
            settingsManager.edit {
                putInt("player_decoder_priority_key", priority.ordinal)
            }
            decoderPriority.summary = decoder.getString(priority.toUIString())
            dialog.dismiss()
        }
    }
}

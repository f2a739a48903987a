/*
 * Offers a single-choice dialog of audio languages and stores the chosen value in default shared
 * preferences under "player_preferred_audio_key". onCreatePreferences builds the screen from XML
 * and gives the audio preference a click listener made from the preferences and
 * LocalesHelper.availableLocales. showAudioDialog shows each pair's first value as a label and
 * matches the stored value against each pair's second value. onAudioSelected saves the chosen
 * pair's second value and closes the dialog.
 */
package me.mystream.project.ui.preferences

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.R
import me.mystream.project.utils.LocalesHelper
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper.hideKeyboard

class PreferencesAudio : PreferenceFragmentCompat() {
    companion object {
        @JvmStatic
        fun onAudioSelected(
            preferences: SharedPreferences,
            list: List<Pair<String, String>>,
            di: DialogInterface,
            i: Int
        ) {
            // Stores the pair's second value, not its label; apply updates memory at once and
            // writes to disk in the background, so the dismiss does not wait.
            preferences.edit()
                .putString("player_preferred_audio_key", list[i].second)
                .apply()
            di.dismiss()
        }

        @JvmStatic
        fun onDialogClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        @JvmStatic
        fun showAudioDialog(
            preferences: SharedPreferences,
            list: List<Pair<String, String>>,
            preference: Preference,
        ): Boolean {
            // Falls back to "ind" when nothing is stored. If no pair's second value equals the
            // stored one, indexOfFirst gives -1 and the dialog opens with no item checked.
            val pref = preferences.getString("player_preferred_audio_key", "ind")
            val builder = MaterialAlertDialogBuilder(preference.context)
                .setTitle(R.string.player_preferred_audio_lang)
                .setNegativeButton(R.string.cancel) { di, i -> onDialogClick(di, i) }
            val dialog = builder.setSingleChoiceItems(
                list.map { it.first }.toTypedArray(),
                list.indexOfFirst { it.second == pref },
                PreferencesAudioSubtitleDialogListener(preferences, list, 0),
            )
                .create()
            dialog.show()
            return true
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        hideKeyboard()
        setPreferencesFromResource(R.xml.preferences_audio, rootKey)
        val preference = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val localesAudio = LocalesHelper.availableLocales
        // The safe call leaves the preference unwired when the XML has no entry with this key.
        preferenceScreen.findPreference<Preference>("player_preferred_audio_key")?.onPreferenceClickListener =
            PreferencesAudioSubtitleClickListener(preference, localesAudio, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.player_audio)
    }
}

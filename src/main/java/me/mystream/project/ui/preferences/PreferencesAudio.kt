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

/**
 * Settings screen for the preferred audio language, stored under "player_preferred_audio_key".
 */
class PreferencesAudio : PreferenceFragmentCompat() {
    companion object {
        /**
         * Stores the code (second) of the tapped pair, while the dialog lists its label (first).
         * apply() writes asynchronously, so the dialog closes without waiting for disk.
         */
        private fun saveAudioChoice(
            preferences: SharedPreferences,
            list: List<Pair<String, String>>,
            di: DialogInterface,
            i: Int
        ) {
            preferences.edit()
                .putString("player_preferred_audio_key", list[i].second)
                .apply()
            di.dismiss()
        }

        private fun dismissAudioDialog(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        private fun showAudioDialog(
            preferences: SharedPreferences,
            list: List<Pair<String, String>>,
            preference: Preference,
        ): Boolean {
            // "ind" is the assumed value when nothing has been saved yet.
            val pref = preferences.getString("player_preferred_audio_key", "ind")
            val builder = MaterialAlertDialogBuilder(preference.context)
                .setTitle(R.string.player_preferred_audio_lang)
                .setNegativeButton(R.string.cancel) { di, i -> dismissAudioDialog(di, i) }
            val dialog = builder.setSingleChoiceItems(
                list.map { it.first }.toTypedArray(),
                list.indexOfFirst { it.second == pref },
            ) { di, i -> saveAudioChoice(preferences, list, di, i) }
                .create()
            dialog.show()
            // true marks the click as handled.
            return true
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        hideKeyboard()
        setPreferencesFromResource(R.xml.preferences_audio, rootKey)
        val preference = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val localesAudio = LocalesHelper.availableLocales
        preferenceScreen.findPreference<Preference>("player_preferred_audio_key")?.setOnPreferenceClickListener {
            showAudioDialog(preference, localesAudio, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.player_audio)
    }
}

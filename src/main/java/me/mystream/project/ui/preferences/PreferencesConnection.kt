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
import me.mystream.project.core.cache.Cache
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.core.network.Network
import me.mystream.project.features.player.utils.StreamPriorityDialogHelper
import me.mystream.project.ui.APIHolder
import me.mystream.project.ui.preferences.PreferencesFragment.Companion.getPref
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ProjectUtils
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.hideKeyboard

/**
 * Settings screen for the main and schedule hosts and the stream priority dialogs.
 */
class PreferencesConnection : PreferenceFragmentCompat() {
    companion object {
        /**
         * Lists MainHost.customHosts by name. pref is the value read when the screen was created,
         * and the matching row is pre-checked.
         */
        private fun showMainHostDialog(connection: PreferencesConnection, pref: String?, preferences: SharedPreferences, preference: Preference, it: Preference): Boolean {
            val list = MainHost.customHosts.map { it.name }
            val builder = MaterialAlertDialogBuilder(connection.requireContext())
                .setTitle(R.string.main_host_title)
            builder.setSingleChoiceItems(
                list.toTypedArray(),
                list.indexOfFirst { it == pref },
            ) { di, i -> saveMainHost(connection, preferences, list, preference, di, i) }
                .setNegativeButton(R.string.cancel) { di, i -> dismissMainHostDialog(di, i) }
                .show()
            return true
        }

        /**
         * Same as the main host dialog, but over MainHost.scheduleHosts.
         */
        private fun showScheduleHostDialog(connection: PreferencesConnection, pref: String?, preferences: SharedPreferences, preference: Preference, it: Preference): Boolean {
            val list = MainHost.scheduleHosts.map { it.name }
            val builder = MaterialAlertDialogBuilder(connection.requireContext())
                .setTitle(R.string.main_host_title)
            builder.setSingleChoiceItems(
                list.toTypedArray(),
                list.indexOfFirst { it == pref },
            ) { di, i -> saveScheduleHost(connection, preferences, list, preference, di, i) }
                .setNegativeButton(R.string.cancel) { di, i -> dismissScheduleHostDialog(di, i) }
                .show()
            return true
        }

        private fun dismissMainHostDialog(
            di: DialogInterface,
            i: Int
        ) {
            di.dismiss()
        }

        private fun dismissScheduleHostDialog(
            di: DialogInterface,
            i: Int
        ) {
            di.dismiss()
        }

        /**
         * When Network.subsex is below APIHolder.unixTimeMS, only an alert is shown: nothing is
         * saved, and the choice dialog stays open.
         */
        private fun saveMainHost(
            connection: PreferencesConnection,
            preferences: SharedPreferences,
            list: List<String>,
            preference: Preference,
            di: DialogInterface,
            i: Int
        ) {
            if (Network.subsex < APIHolder.unixTimeMS) {
                UIHelper.alertPopup(
                    connection.requireContext(),
                    ProjectUtils.unc("\\u0046\\u0069\\u0074\\u0075\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d"),
                    ProjectUtils.unc("\\u0046\\u0069\\u0074\\u0075\\u0072\\u0020\\u0069\\u006e\\u0069\\u0020\\u006b\\u0068\\u0075\\u0073\\u0075\\u0073\\u0020\\u006d\\u0065\\u006d\\u0062\\u0065\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d")
                )
                return
            }

            // The order matters. The new name is stored first, then the cache is cleared and
            // MainHost.updateUserPreferredHost runs, so nothing cached under the previous host
            // stays and MainHost picks up the stored choice before the restart.
            preferences.edit()
                .putString("preference_main_host_key", list[i])
                .apply()
            preference.summary = list[i]
            di.dismiss()
            Cache.clearCache()
            MainHost.updateUserPreferredHost(preference.context)
            val builder = MaterialAlertDialogBuilder(preference.context)
                .setTitle(R.string.main_host_title)
                .setMessage(R.string.main_host_desc)
                .setPositiveButton("Oke") { dialog, which -> restartApp(connection, dialog, which) }
            // The restart hangs on dismissal, so it also happens when the notice is closed without
            // pressing the button.
            builder.setOnDismissListener { di ->
                connection.activity?.let { UIHelper.restartApp(it) }
            }
                .show()
        }

        /**
         * Same gate as saveMainHost. This change is applied in place through
         * MainHost.setCurrentScheduleHost, so no restart follows.
         */
        private fun saveScheduleHost(
            connection: PreferencesConnection,
            preferences: SharedPreferences,
            list: List<String>,
            preference: Preference,
            di: DialogInterface,
            i: Int
        ) {
            if (Network.subsex < APIHolder.unixTimeMS) {
                UIHelper.alertPopup(
                    connection.requireContext(),
                    ProjectUtils.unc("\\u0046\\u0069\\u0074\\u0075\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d"),
                    ProjectUtils.unc("\\u0046\\u0069\\u0074\\u0075\\u0072\\u0020\\u0069\\u006e\\u0069\\u0020\\u006b\\u0068\\u0075\\u0073\\u0075\\u0073\\u0020\\u006d\\u0065\\u006d\\u0062\\u0065\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d")
                )
                return
            }

            preferences.edit()
                .putString("preference_schedule_host_key", list[i])
                .apply()
            preference.summary = list[i]
            MainHost.setCurrentScheduleHost(list[i])
            di.dismiss()
            Cache.clearCache()
        }

        private fun restartApp(
            connection: PreferencesConnection,
            di: DialogInterface,
            i: Int
        ) {
            connection.activity?.let { UIHelper.restartApp(it) }
        }

        /**
         * Both priority handlers only open their dialog and return true to consume the click.
         */
        private fun onStreamQualityPriorityClick(connection: PreferencesConnection, preference: Preference): Boolean {
            StreamPriorityDialogHelper.showStreamQualityPriorityDialog(connection.requireContext())
            return true
        }

        private fun onStreamHostPriorityClick(connection: PreferencesConnection, preference: Preference): Boolean {
            StreamPriorityDialogHelper.showStreamHostPriorityDialog(connection.requireContext())
            return true
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        hideKeyboard()
        setPreferencesFromResource(R.xml.preferences_connection, rootKey)
        val preference = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // getPref gives null when the key is absent from the loaded XML, and then no listener is
        // attached.
        val mainHostPref = getPref(R.string.preference_main_host_key)
        if (mainHostPref != null) {
            // Falls back to the default host's name when no host has been saved.
            val pref = preference.getString(
                "preference_main_host_key",
                Otakudesu.name
            )
            // The summary shows the current host and is replaced by saveMainHost after a change.
            mainHostPref.summary = pref
            mainHostPref.setOnPreferenceClickListener {
                showMainHostDialog(
                    this,
                    pref,
                    preference,
                    mainHostPref,
                    it,
                )
            }
        }
        val scheduleHostPref = getPref(R.string.preference_schedule_host_key)
        if (scheduleHostPref != null){
            // Read once here, so the value handed to the dialog is the one from screen creation.
            val pref = preference.getString(
                "preference_schedule_host_key",
                Otakudesu.name
            )
            scheduleHostPref.summary = pref
            scheduleHostPref.setOnPreferenceClickListener {
                showScheduleHostDialog(
                    this,
                    pref,
                    preference,
                    scheduleHostPref,
                    it
                )
            }
        }

        // These keys come from string resources, while the host keys above are also written as
        // literal strings in the save calls. Each pair must stay equal.
        preferenceScreen.findPreference<Preference>(getString(R.string.player_stream_priority_key))
            ?.setOnPreferenceClickListener {
                onStreamHostPriorityClick(this, it)
            }

        preferenceScreen.findPreference<Preference>(getString(R.string.player_stream_quality_priority_key))
            ?.setOnPreferenceClickListener {
                onStreamQualityPriorityClick(this, it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.player_audio)
    }
}

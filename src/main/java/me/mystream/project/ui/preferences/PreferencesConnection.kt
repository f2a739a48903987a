/*
 * Builds the connection settings screen: a main host picker, a schedule host picker and two
 * priority entries, each given a listener class built with this fragment and an int code. The host
 * dialogs list names from MainHost.customHosts or MainHost.scheduleHosts. saveMainHost stores a
 * main host, clears Cache, updates MainHost and restarts the app once its confirmation dialog
 * closes. onStreamHostSelected stores a schedule host and sets MainHost.currentScheduleHost
 * directly. Both save paths compare Network.subsex with APIHolder.unixTimeMS first, and show a
 * popup instead of saving when it is smaller.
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
import me.mystream.project.core.cache.Cache
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.core.network.Network
import me.mystream.project.features.player.utils.StreamPriorityDialogHelper
import me.mystream.project.ui.APIHolder
import me.mystream.project.ui.preferences.PreferencesFragment.Companion.getPref
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ProjectUtils.unc
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.hideKeyboard

class PreferencesConnection : PreferenceFragmentCompat() {
    companion object {
        @JvmStatic
        fun onHostEditClick(connection: PreferencesConnection, pref: String?, preferences: SharedPreferences, preference: Preference, it: Preference): Boolean {
            // The checked item is the name equal to pref. A pref that is null or missing from
            // customHosts gives index -1, so nothing is checked.
            val list = ArrayList(MainHost.customHosts.map { it.name })
            val builder = MaterialAlertDialogBuilder(connection.requireContext())
                .setTitle(R.string.main_host_title)
            builder.setSingleChoiceItems(
                list.toTypedArray(),
                list.indexOfFirst { it == pref },
                PreferencesConnectionDialogListener(connection, preferences, list, preference, 1),
            )
                .setNegativeButton(R.string.cancel) { di, i -> onDialogPositiveClick(di, i) }
                .show()
            return true
        }

        @JvmStatic
        fun onHostResetClick(connection: PreferencesConnection, pref: String?, preferences: SharedPreferences, preference: Preference, it: Preference): Boolean {
            // The checked index comes from the stored schedule host when the dialog opens. pref is
            // used only when no schedule host is stored.
            val list = ArrayList(MainHost.scheduleHosts.map { it.name })
            val builder = MaterialAlertDialogBuilder(connection.requireContext())
                .setTitle(R.string.main_host_title)
            builder.setSingleChoiceItems(
                list.toTypedArray(),
                list.indexOfFirst { it == preferences.getString("preference_schedule_host_key", pref) },
                PreferencesConnectionDialogListener(connection, preferences, list, preference, 0),
            )
                .setNegativeButton(R.string.cancel) { di, i -> onDialogNegativeClick(di, i) }
                .show()
            return true
        }

        /**
         * Both cancel handlers only dismiss the dialog, whatever index is passed.
         */
        @JvmStatic
        fun onDialogPositiveClick(
            di: DialogInterface,
            i: Int
        ) {
            di.dismiss()
        }

        @JvmStatic
        fun onDialogNegativeClick(
            di: DialogInterface,
            i: Int
        ) {
            di.dismiss()
        }

        @JvmStatic
        @JvmName("saveMainHost\$lambda\$2")
        fun saveMainHost(
            connection: PreferencesConnection,
            preferences: SharedPreferences,
            list: List<String>,
            preference: Preference,
            di: DialogInterface,
            i: Int
        ) {
            // Example: if subsex is 1000 and unixTimeMS is 2000, the popup shows and the method
            // returns before anything is saved. di is not dismissed, so the choice dialog stays
            // open.
            if (Network.subsex < APIHolder.unixTimeMS) {
                UIHelper.alertPopup(
                    connection.requireContext(),
                    "\\u0046\\u0069\\u0074\\u0075\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d".unc(),
                    "\\u0046\\u0069\\u0074\\u0075\\u0072\\u0020\\u0069\\u006e\\u0069\\u0020\\u006b\\u0068\\u0075\\u0073\\u0075\\u0073\\u0020\\u006d\\u0065\\u006d\\u0062\\u0065\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d".unc()
                )
                return
            }

            // The name is saved and shown as the summary only after the check passes.
            preferences.edit()
                .putString("preference_main_host_key", list[i])
                .apply()
            preference.summary = list[i]
            di.dismiss()
            // apply has already put the new value in memory, so MainHost.updateUserPreferredHost
            // runs after the key holds list[i], even if the disk write is still pending.
            Cache.clearCache()
            MainHost.updateUserPreferredHost(preference.context)
            val builder = MaterialAlertDialogBuilder(preference.context)
                .setTitle(R.string.main_host_title)
                .setMessage(R.string.main_host_desc)
                .setPositiveButton("Oke", PreferencesDialogListener(connection, 2))
            // Any dismissal restarts the app, whether through "Oke" or a cancel. When the fragment
            // has no activity, nothing restarts.
            builder.setOnDismissListener { di ->
                connection.activity?.let { UIHelper.restartApp(it) }
            }
                .show()
        }

        /**
         * Same gate as saveMainHost. This change is applied in place through
         * MainHost.currentScheduleHost, so no restart follows.
         */
        @JvmStatic
        fun onStreamHostSelected(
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
                    "\\u0046\\u0069\\u0074\\u0075\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d".unc(),
                    "\\u0046\\u0069\\u0074\\u0075\\u0072\\u0020\\u0069\\u006e\\u0069\\u0020\\u006b\\u0068\\u0075\\u0073\\u0075\\u0073\\u0020\\u006d\\u0065\\u006d\\u0062\\u0065\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d".unc()
                )
                return
            }

            preferences.edit()
                .putString("preference_schedule_host_key", list[i])
                .apply()
            preference.summary = list[i]
            // The chosen name is set on MainHost after it is stored, and Cache is cleared once the
            // dialog is dismissed.
            MainHost.currentScheduleHost = list[i]
            di.dismiss()
            Cache.clearCache()
        }

        @JvmStatic
        fun restartApp(
            connection: PreferencesConnection,
            di: DialogInterface,
            i: Int
        ) {
            // Does nothing when the fragment is no longer attached to an activity.
            connection.activity?.let { UIHelper.restartApp(it) }
        }

        @JvmStatic
        fun onMainHostPriorityClick(connection: PreferencesConnection, preference: Preference): Boolean {
            // Returning true marks the click as handled. The dialog uses this fragment's context,
            // so the fragment must be attached.
            StreamPriorityDialogHelper.showStreamQualityPriorityDialog(connection.requireContext())
            return true
        }

        @JvmStatic
        fun onStreamHostPriorityClick(connection: PreferencesConnection, preference: Preference): Boolean {
            StreamPriorityDialogHelper.showStreamHostPriorityDialog(connection.requireContext())
            return true
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        hideKeyboard()
        setPreferencesFromResource(R.xml.preferences_connection, rootKey)
        val preference = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // A null result skips the whole block, so no summary and no listener are set.
        val mainHostPref = getPref(R.string.preference_main_host_key)
        if (mainHostPref != null) {
            // Defaults to the default host's name. This value becomes both the summary and the
            // pref given to the listener, and it is only read again when the screen is created
            // again.
            val pref = preference.getString(
                "preference_main_host_key",
                Otakudesu.name
            )
            mainHostPref.summary = pref
            mainHostPref.onPreferenceClickListener =
                PreferencesConnectionClickListener(this, pref, preference, mainHostPref, 0)
        }
        val scheduleHostPref = getPref(R.string.preference_schedule_host_key)
        if (scheduleHostPref != null){
            // Read here for the summary; the dialog reads the stored value again when it opens.
            val pref = preference.getString(
                "preference_schedule_host_key",
                Otakudesu.name
            )
            scheduleHostPref.summary = pref
            scheduleHostPref.onPreferenceClickListener =
                PreferencesConnectionClickListener(this, pref, preference, scheduleHostPref, 1)
        }

        // The stream priority entry gets code 0 and the quality priority entry gets code 1 on the
        // same listener class. The safe calls skip any entry that is missing from the XML.
        preferenceScreen.findPreference<Preference>(getString(R.string.player_stream_priority_key))
            ?.onPreferenceClickListener = PreferencesConnectionItemClickListener(this, 0)

        preferenceScreen.findPreference<Preference>(getString(R.string.player_stream_quality_priority_key))
            ?.onPreferenceClickListener = PreferencesConnectionItemClickListener(this, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set after super.onViewCreated so the fragment's view already exists.
        PreferencesUtils.setUpToolbar(this, R.string.connection_settings)
    }
}

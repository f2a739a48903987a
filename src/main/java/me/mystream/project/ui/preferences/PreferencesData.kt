/*
 * Builds the data settings screen: a cache reset row, a row that opens a prefilled email, and
 * cloud backup rows that appear only when a server check passes and an expiry time is still ahead
 * of now. Clicks on the reset, save and load rows go through PreferencesDataClickListener, built
 * with this fragment and an integer kind, into the static handlers in the companion. The cloud
 * switch's summary is first set in onCreatePreferences from BackupUtils.cloudSyncState. It is then
 * refreshed by updateCloudSyncPrefData each time cloudSyncPrefData fires, from the point
 * onViewCreated subscribes until onDestroy unsubscribes.
 */
package me.mystream.project.ui.preferences

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.Pair

import me.mystream.project.AcraApplication
import me.mystream.project.R
import me.mystream.project.core.cache.Cache
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.data.userdata.BackupUtils
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.network.Network
import me.mystream.project.ui.APIHolder
import me.mystream.project.ui.preferences.PreferencesFragment.Companion.getPref
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.Event
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ProjectUtils.getURex
import me.mystream.project.utils.data.DataStore.getKey
import me.mystream.project.utils.ui.UIHelper

class PreferencesData : PreferenceFragmentCompat() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this screen; each fragment
         * adds its own handler and removes it again.
         */
        val cloudSyncPrefData =
            Event<Pair<BackupUtils.CloudState, String>>()

        // The rows' clicks, reached through PreferencesDataClickListener by kind.

        @JvmStatic
        fun onBackupClick(data: PreferencesData, preference: Preference): Boolean {
            // With no attached activity nothing is synced, yet true is still returned, so the
            // click counts as handled either way.
            data.activity?.let {
                BackupUtils.syncDataOnCloud(it)
            }
            return true
        }

        @JvmStatic
        fun onRestoreClick(data: PreferencesData, preference: Preference): Boolean {
            data.activity?.let {
                BackupUtils.restoreDataOnCloud(it)
            }
            return true
        }

        /**
         * Returning true keeps the switch's new value. Turning it on shows the in-progress summary
         * and starts a backup with the flag true, while turning it off only changes the summary.
         */
        @JvmStatic
        fun onSwitchPreferenceChange(
            cloudPref: SwitchPreference,
            data: PreferencesData,
            preference: Preference,
            value: Any
        ): Boolean {
            // The switch preference hands its new state over as a Boolean, so this cast holds for
            // the listener set in onCreatePreferences.
            if (value as Boolean) {
                cloudPref.summary = data.getString(R.string.backup_cloud_sync_process)
                data.activity?.let {
                    BackupUtils.cloudBackup(it, cloudPref.context, true)
                }
            } else {
                cloudPref.summary = data.getString(R.string.backup_cloud_disabled)
            }
            return true
        }

        /** The clear-cache row, as the dispatcher of the data screen names it. */
        @JvmStatic
        fun onPreferenceClicked(data: PreferencesData, resetCache: Preference, preference: Preference) =
            onClearCacheClick(data, resetCache)

        /**
         * The cache is cleared and the toast shown only after Yes; No just closes the dialog, and
         * true is returned at once because the dialog does not block.
         */
        @JvmStatic
        fun onClearCacheClick(data: PreferencesData, preference: Preference): Boolean {
            MaterialAlertDialogBuilder(data.requireContext())
                .setTitle(R.string.reset_cache)
                .setMessage(R.string.reset_cache_message)
                .setPositiveButton(R.string.yes) { _, _ ->
                    Cache.clearCache()
                    preference.context.showToast(data.getString(R.string.cache_cleared))
                }
                .setNegativeButton(R.string.no, null)
                .show()
            return true
        }
    }

    /**
     * Handler for cloudSyncPrefData. The summary is set inside main so the preference is touched
     * on the main thread. Example: with the switch on, (UPLOADING, "x") shows the in-progress text
     * and (READY, "x") shows "x"; with the switch off, the disabled text always wins.
     */
    private fun updateCloudSyncPrefData(data: Pair<BackupUtils.CloudState, String>) {
        ioSafe {
            main {
                // The non-null cast throws if the key's row is missing or is not a
                // SwitchPreference.
                val cloudPref =
                    getPref(R.string.cloud_backup_key) as SwitchPreference
                val cloudSummary = if (cloudPref.isChecked) {
                    when (data.first) {
                        BackupUtils.CloudState.READY -> data.second
                        BackupUtils.CloudState.DOWNLOADING, BackupUtils.CloudState.UPLOADING -> getString(
                            R.string.backup_cloud_sync_process
                        )
                        else -> data.second
                    }
                } else getString(R.string.backup_cloud_disabled)
                cloudPref.summary = cloudSummary
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        UIHelper.hideKeyboard(this)
        setPreferencesFromResource(R.xml.preferences_data, rootKey)
        val settingsManager = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The reset row gets kind 2, which sets it apart from the save (0) and load (1) rows
        // below.
        getPref(R.string.preference_reset_cache_key)?.onPreferenceClickListener =
            PreferencesDataClickListener(this, 2)
        // Opens a draft with a subject and body already filled in; if no app can take the intent,
        // the exception is caught and the click still returns true.
        getPref(R.string.preference_contact_admin_key)?.setOnPreferenceClickListener {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:support@mail.example")
                putExtra(Intent.EXTRA_SUBJECT, "Laporan masalah SampleApp")
                putExtra(Intent.EXTRA_TEXT,"Isi laporan masalah kamu dan kirimkan screenshotnya juga...")
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device can handle the mailto intent.
            }
            return@setOnPreferenceClickListener true
        }
        // Availability is worked out once per screen creation and does not change until the screen
        // is rebuilt.
        val uRex = Network.serverInfo.getURex()
        val accountId = UserData.getAccount()?.id ?: ""
        // Cloud backup is offered only when the server check passes and the expiry time is still ahead
        val isAvailable = Network.ServerInfo(uRex, accountId) && Network.subsex > APIHolder.unixTimeMS
        if (isAvailable) {
            // The code reads this value as epoch milliseconds, and the empty default means no
            // backup time has been stored.
            val lastCloudBackup = AcraApplication.context?.getKey<String>("CLOUD_BACKUP_TIME")
                ?: ""

            val cloudPref =
                getPref(R.string.cloud_backup_key) as SwitchPreference
            // With the switch on, READY and no stored time gives the not-synced text, while READY
            // with a stored time puts it into the description as "HH:mm dd/MM/yyyy". A transfer in
            // progress gives the in-progress text, and any other state gives "ERROR: " plus the
            // state's message.
            val cloudSummary = if (cloudPref.isChecked) {
                when (BackupUtils.cloudSyncState.first) {
                    BackupUtils.CloudState.READY -> {
                        if (lastCloudBackup == "") getString(R.string.backup_cloud_not_sync)
                        else {
                            getString(R.string.pref_data_backup_cloud_desc).format(
                                SimpleDateFormat("HH:mm dd/MM/yyyy").format(Date(lastCloudBackup.toLong()))
                            )
                        }
                    }
                    BackupUtils.CloudState.DOWNLOADING, BackupUtils.CloudState.UPLOADING -> getString(
                        R.string.backup_cloud_sync_process
                    )
                    else -> "ERROR: " + BackupUtils.cloudSyncState.second
                }
            } else getString(R.string.backup_cloud_disabled)
            cloudPref.summary = cloudSummary
            cloudPref.setOnPreferenceChangeListener { pref, value ->
                onSwitchPreferenceChange(cloudPref, this, pref, value)
            }

            // These rows are hidden until this branch reveals them and gives them kinds 0 and 1.
            preferenceScreen.findPreference<PreferenceScreen>("cloud_save")?.apply {
                isVisible = true
                onPreferenceClickListener = PreferencesDataClickListener(this@PreferencesData, 0)
            }

            preferenceScreen.findPreference<PreferenceScreen>("cloud_load")?.apply {
                isVisible = true
                onPreferenceClickListener = PreferencesDataClickListener(this@PreferencesData, 1)
            }

            getPref(R.string.cloud_force_backup_key)?.isVisible = true

        } else {
            // Hides every cloud row, including the force-backup one, and shows only the
            // unavailable notice.
            val cloudPref =
                getPref(R.string.cloud_backup_key) as SwitchPreference
            cloudPref.isVisible = false
            preferenceScreen.findPreference<PreferenceScreen>("cloud_save")?.isVisible = false
            preferenceScreen.findPreference<PreferenceScreen>("cloud_load")?.isVisible = false
            getPref(R.string.cloud_force_backup_key)?.isVisible = false
            preferenceScreen.findPreference<PreferenceScreen>("cloud_backup_unavailable")?.isVisible = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the handler added in onViewCreated; without this, the shared event would keep
        // pointing at a destroyed fragment.
        cloudSyncPrefData -= ::updateCloudSyncPrefData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.data_settings)
        cloudSyncPrefData += ::updateCloudSyncPrefData
    }
}

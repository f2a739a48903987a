/*
 * Shows the notification settings screen and wires four of its rows to actions. A switch starts or
 * stops ForegroundService, and three links open the system notification channel settings, the
 * battery optimization exemption request and a web page. onCreatePreferences inflates the XML and
 * attaches PreferencesNotificationListener objects built with this fragment and an index from 0 to
 * 3. The switch gets a change listener and the other rows get click listeners. The companion's
 * static handlers receive the fragment back and use its activity or context to start services and
 * activities, and each returns true.
 */
package me.mystream.project.ui.preferences

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import me.mystream.project.CommonActivity
import me.mystream.project.ForegroundService
import me.mystream.project.R
import me.mystream.project.ui.comments.PlaybackHelpers
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper

class PreferencesNotification : PreferenceFragmentCompat() {
    companion object {
        // The rows' changes and clicks, reached through PreferencesNotificationListener by kind.

        @JvmStatic
        fun onForegroundServiceChange(notification: PreferencesNotification, preference: Preference, newValue: Any): Boolean {
            // The switch's new state arrives typed as Any, and this cast throws if it is not a
            // Boolean. Returning true at the end lets the switch keep the new state.
            if(newValue as Boolean) {
                val commandService =
                    Intent(notification.activity, ForegroundService::class.java)
                // From Android O (API 26) the start goes through
                // PlaybackHelpers.startForegroundService, and older versions use a plain
                // startService. If the fragment has no activity, neither branch starts anything.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    notification.activity?.let {
                        PlaybackHelpers.startForegroundService(
                            it,
                            commandService
                        )
                    }
                }
                else
                {
                    notification.activity?.startService(commandService)
                }
            } else {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the switch is turned off.
                val mContext = notification.requireContext()
                ForegroundService.stopService(mContext)
            }
            return true
        }

        @JvmStatic
        fun onNotificationSettingsClick(notification: PreferencesNotification, preference: Preference): Boolean {
            // Notification channels exist only from API 26, so older versions get a toast instead
            // of the channel settings screen.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val launchSettings = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, notification.requireContext().packageName)
                    .putExtra(Settings.EXTRA_CHANNEL_ID, "animeproject.subscriptions")
                notification.startActivity(launchSettings)
            } else {
                CommonActivity.showToast(notification.activity, "Only avaiable Android Oreo or newer", 0)
            }
            return true
        }

        @JvmStatic
        fun onBatteryOptimizeClick(notification: PreferencesNotification, preference: Preference): Boolean {
            // The system request for this action identifies the app through a package: URI set as
            // the intent data.
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:${notification.context?.packageName}")
            notification.startActivity(intent)
            return true
        }

        @JvmStatic
        fun onNotificationHistoryClick(notification: PreferencesNotification, preference: Preference): Boolean {
            // Nothing opens when the fragment has no context.
            notification.context?.let { AppUtils.openBrowser(it,"https://dontkillmyapp.com/") }
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.notifications)
        return Unit
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        UIHelper.hideKeyboard(this)

        // Inflating must come first, because the lookups below search this screen. They return
        // null for keys missing from the XML, and the ?. calls then skip those rows.
        setPreferencesFromResource(R.xml.preferences_notification, rootKey)

        PreferenceManager.getDefaultSharedPreferences(requireContext())

        val foregroundKey = preferenceScreen.findPreference<SwitchPreference>("foreground_service2_key")
        foregroundKey?.onPreferenceChangeListener = PreferencesNotificationListener(this, 0)

        val notificationPref = preferenceScreen.findPreference<PreferenceScreen>("notification_system_settings")
        notificationPref?.onPreferenceClickListener = PreferencesNotificationListener(this, 1)

        val batteryPref = preferenceScreen.findPreference<PreferenceScreen>("service_optimize")
        batteryPref?.onPreferenceClickListener = PreferencesNotificationListener(this, 2)

        val dontKillLink = preferenceScreen.findPreference<PreferenceScreen>("service_dontkill")
        dontKillLink?.onPreferenceClickListener = PreferencesNotificationListener(this, 3)
    }

}

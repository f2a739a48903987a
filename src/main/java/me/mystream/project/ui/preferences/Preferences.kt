/*
 * Builds the settings root from R.xml.preferences and wires each screen row to navigation. Eight
 * rows share PreferencesClickListener and are told apart by their index. The theme and UI rows
 * navigate inline, and the subscription row starts PremiumActivity. After the wiring, one of three
 * summary functions is picked from the stored account and the Network values. This happens once
 * per creation, so the summary changes only when the list is created again.
 */
package me.mystream.project.ui.preferences

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import me.mystream.project.R
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.network.Network
import me.mystream.project.ui.APIHolder
import me.mystream.project.ui.PremiumActivity
import me.mystream.project.ui.preferences.PreferencesFragment.Companion.getPref
import me.mystream.project.ui.premium.User
import me.mystream.project.utils.ProjectUtils.getURex
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.ui.premium.UserData as PremiumUserData

/**
 * The root list of the settings page (settings_container in PreferencesFragment): a row per
 * settings screen, and the subscription row, whose summary tells the premium state and whose click
 * opens the premium pages (PremiumActivity).
 */
class Preferences : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // Each key's place here is passed as kind, so account is 0, audio is 1 and subtitle is 7.
        // This order has to stay in step with how PreferencesClickListener reads kind.
        listOf(
            R.string.preference_account_key,
            R.string.preference_audio_key,
            R.string.preference_connection_key,
            R.string.preference_data_key,
            R.string.preference_media_key,
            R.string.preference_notification_key,
            R.string.preference_player_key,
            R.string.preference_subtitle_key,
        ).forEachIndexed { kind, key ->
            getPref(key)?.onPreferenceClickListener = PreferencesClickListener(this, kind)
        }
        getPref(R.string.preference_theme_key)?.setOnPreferenceClickListener {
            navigate(this, R.id.navigation_settings_theme)
        }
        getPref(R.string.preference_ui_key)?.setOnPreferenceClickListener {
            navigate(this, R.id.navigation_settings_ui)
        }
        getPref(R.string.preference_subscription_key)?.setOnPreferenceClickListener {
            // The "fragment" extra carries "premium" to PremiumActivity, and returning true marks
            // the click as handled.
            startActivity(Intent(requireContext(), PremiumActivity::class.java).putExtra("fragment", "premium"))
            true
        }

        val account = UserData.getAccount()
        // A missing account passes an empty id. The result decides between the two premium
        // summaries and the free one.
        val isPremiumAccount = Network.ServerInfo(Network.serverInfo.getURex(), account?.id ?: "")
        when {
            // This branch comes first: when Network.subsex is later than APIHolder.unixTimeMS,
            // expirySummary gets a User built from the account, with a missing email, id or device
            // id passed as an empty string. A premium account whose subsex is at or before that
            // time falls through to premiumSummary.
            isPremiumAccount && Network.subsex > APIHolder.unixTimeMS -> expirySummary(
                this,
                User(
                    PremiumUserData(
                        account?.email ?: "", account?.id ?: "", account?.deviceId ?: "",
                        account?.name, account?.photo, Network.subsex
                    )
                )
            )
            isPremiumAccount -> premiumSummary(this)
            else -> freeUserSummary(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The settings page's own header stands above this list, so the list's toolbar is hidden.
        view.findViewById<View>(R.id.settings_toolbar)?.visibility = View.GONE
    }

    companion object {
        /**
         * Navigates only while attached to an activity, yet returns true either way. The
         * preference library therefore treats the click as handled and does nothing more with it.
         */
        private fun navigate(preferences: Preferences, @IdRes id: Int): Boolean {
            preferences.activity?.let { UIHelper.navigate(it, id, Bundle()) }
            return true
        }

        // The rows' clicks, reached through PreferencesClickListener by kind.

        @JvmStatic
        fun onAccountClick(preferences: Preferences, preference: Preference) =
            navigate(preferences, R.id.navigation_settings_account)

        @JvmStatic
        fun onAudioClick(preferences: Preferences, preference: Preference) =
            navigate(preferences, R.id.navigation_settings_audio)

        @JvmStatic
        fun onConnectionClick(preferences: Preferences, preference: Preference) =
            navigate(preferences, R.id.navigation_settings_connection)

        @JvmStatic
        fun onDataClick(preferences: Preferences, preference: Preference) =
            navigate(preferences, R.id.navigation_settings_data)

        @JvmStatic
        fun onMediaClick(preferences: Preferences, preference: Preference) =
            navigate(preferences, R.id.navigation_settings_media)

        @JvmStatic
        fun onNotificationClick(preferences: Preferences, preference: Preference) =
            navigate(preferences, R.id.navigation_settings_notification)

        @JvmStatic
        fun onPlayerClick(preferences: Preferences, preference: Preference) =
            navigate(preferences, R.id.navigation_settings_player)

        @JvmStatic
        fun onSubtitleClick(preferences: Preferences, preference: Preference) =
            navigate(preferences, R.id.navigation_settings_subtitle)
    }
}

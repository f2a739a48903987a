/*
 * Shows the media player settings screen from an XML resource and routes taps on its four
 * sub-screen entries to navigation actions. onCreatePreferences inflates the screen and gives each
 * entry a PreferencesMediaClickListener built with this fragment and an index from 0 to 3. It also
 * clears two stored fast seek keys. The companion's static handlers receive the fragment back as a
 * parameter and call UIHelper.navigate with a fixed action id. onViewCreated sets the toolbar
 * title once the view exists.
 */
package me.mystream.project.ui.preferences

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import me.mystream.project.R
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper

class PreferencesMedia : PreferenceFragmentCompat() {

    companion object {
        /** Opens a sub-screen; returning true marks the click as handled. */
        private fun navigate(media: PreferencesMedia, action: Int): Boolean {
            UIHelper.navigate(media.activity, action)
            return true
        }

        // The entries' clicks, reached through PreferencesMediaClickListener by kind.

        @JvmStatic
        fun onStorageClick(media: PreferencesMedia, preference: Preference) =
            navigate(media, R.id.action_preferencesMedia_to_preferencesPlayer)

        /**
         * Like its neighbours, this handler ignores the tapped preference and differs only in the
         * action id it passes, here the decoder action.
         */
        @JvmStatic
        fun onDownloadPathClick(media: PreferencesMedia, preference: Preference) =
            navigate(media, R.id.action_preferencesMedia_to_preferencesDecoder)

        @JvmStatic
        fun onClearHistoryClick(media: PreferencesMedia, preference: Preference) =
            navigate(media, R.id.action_preferencesMedia_to_preferencesAudio)

        @JvmStatic
        fun onQualityClick(media: PreferencesMedia, preference: Preference) =
            navigate(media, R.id.action_preferencesMedia_to_preferencesSubtitle)
    }

    /**
     * Runs after super has built the list view, then sets the toolbar title to the media player
     * string.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.media_player)
        return Unit
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        UIHelper.hideKeyboard(this)

        // Must come before the lookups below, because they search the screen that this call
        // inflates.
        setPreferencesFromResource(R.xml.preferences_media, rootKey)

        val playerSettings =
            preferenceScreen.findPreference<PreferenceScreen>("player_settings_key")
        // findPreference returns null when the key is absent from the XML, so the ?. leaves that
        // entry without a listener.
        playerSettings?.onPreferenceClickListener = PreferencesMediaClickListener(this, 0)

        val decoderSettings =
            preferenceScreen.findPreference<PreferenceScreen>("player_decoder_key")
        decoderSettings?.onPreferenceClickListener = PreferencesMediaClickListener(this, 1)

        val audioSettings = preferenceScreen.findPreference<PreferenceScreen>("player_audio_key")
        audioSettings?.onPreferenceClickListener = PreferencesMediaClickListener(this, 2)

        val subtitleSettings =
            preferenceScreen.findPreference<PreferenceScreen>("player_subtitle_key")
        subtitleSettings?.onPreferenceClickListener = PreferencesMediaClickListener(this, 3)

        // apply writes each removal in the background without blocking this call, and removing a
        // key that is not stored leaves the preferences unchanged.
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Remove the stored fast seek values
        prefs.edit()?.remove("player_fast_seek_key")?.apply()
        prefs.edit()?.remove("player_fast_seek")?.apply()
    }
}

package me.mystream.project.ui.preferences

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import me.mystream.project.R
import me.mystream.project.ui.preferences.PreferencesFragment.Companion.getPref
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper

/**
 * Theme settings screen: what Themes.loadThemes reads. The background and the two colours go to
 * the "ThemeColor" preferences (colorBg, color, colorAccent); the dynamic colour switches
 * (custom_color_monet*) to the default ones. Every change recreates the activity, which themes
 * itself again as it starts.
 */
class PreferencesTheme : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        UIHelper.hideKeyboard(this)
        setPreferencesFromResource(R.xml.preferences_theme, rootKey)
        val themeColor = requireContext().getSharedPreferences(THEME_COLOR, Activity.MODE_PRIVATE)

        getPref(R.string.app_theme_key)?.let {
            (it as ListPreference).value = themeColor.getString("colorBg", "303030")
            it.onPreferenceChangeListener = PreferencesThemeChangeListener(this, 0)
        }
        listOf("color", "colorAccent")
            .forEach { key ->
                findPreference<ListPreference>(key)?.apply {
                    value = themeColor.getString(key, null)
                    setOnPreferenceChangeListener { pref, newValue ->
                        onThemePreferenceChange(key, this@PreferencesTheme, pref, newValue)
                    }
                }
            }
        listOf("custom_color_monet", "custom_color_monet_2", "custom_color_monet_bg", "custom_color_monet_bg_amoled")
            .forEach { key ->
                findPreference<Preference>(key)?.onPreferenceChangeListener =
                    PreferencesThemeChangeListener(this, 1)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.account_theme)
    }

    companion object {
        private const val THEME_COLOR = "ThemeColor"

        private fun recreate(theme: PreferencesTheme) {
            theme.activity?.recreate()
        }

        /**
         * A background picked from the list. A Monet background would hide it, so that switch is
         * turned off with it.
         */
        @JvmStatic
        fun onThemeChange(theme: PreferencesTheme, preference: Preference, newValue: Any): Boolean {
            val context = theme.requireContext()
            context.getSharedPreferences(THEME_COLOR, Activity.MODE_PRIVATE).edit()
                .putString("colorBg", newValue as String).apply()
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("custom_color_monet_bg", false).apply()
            recreate(theme)
            return true
        }

        /** A dynamic colour switch: stored under its own key before the activity restarts. */
        @JvmStatic
        fun onDynamicColorChange(theme: PreferencesTheme, preference: Preference, newValue: Any): Boolean {
            PreferenceManager.getDefaultSharedPreferences(theme.requireContext()).edit()
                .putBoolean(preference.key, newValue as Boolean).apply()
            recreate(theme)
            return true
        }

        /** A colour picked for key ("color" or "colorAccent") of the ThemeColor preferences. */
        @JvmStatic
        fun onThemePreferenceChange(key: String, theme: PreferencesTheme, preference: Preference, newValue: Any): Boolean {
            theme.requireContext().getSharedPreferences(THEME_COLOR, Activity.MODE_PRIVATE).edit()
                .putString(key, newValue as String).apply()
            recreate(theme)
            return true
        }
    }
}

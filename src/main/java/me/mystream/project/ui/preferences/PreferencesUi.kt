package me.mystream.project.ui.preferences

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper

/**
 * Interface settings screen. Its rows (the layout and the bottom bar's titles) are stored in the
 * default preferences under their keys, but no screen reads them yet, so they change nothing.
 */
class PreferencesUi : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        UIHelper.hideKeyboard(this)
        setPreferencesFromResource(R.xml.preferences_ui, rootKey)
        listOf(R.string.app_layout_key, R.string.bottom_title_key).forEach {
            findPreference<Preference>(getString(it))?.onPreferenceClickListener = PreferencesUiListener(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.category_ui)
    }

    companion object {
        /** A row tapped: says when it takes effect; the row still opens or toggles as usual. */
        @JvmStatic
        fun onUiPreferenceClick(ui: PreferencesUi, preference: Preference): Boolean {
            ui.context.showToast(ui.getString(R.string.apply_on_restart))
            return false
        }
    }
}

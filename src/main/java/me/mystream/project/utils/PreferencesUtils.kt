package me.mystream.project.utils

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

/**
 * The toolbar of a page (settings_toolbar in its view): its title, and the back arrow that leaves
 * the page. A view without one is left alone.
 */
object PreferencesUtils {
    private fun toolbar(fragment: Fragment, title: String): MaterialToolbar? {
        val toolbar = fragment.view?.findViewById<MaterialToolbar>(R.id.settings_toolbar) ?: return null
        toolbar.title = title
        UIHelper.fixPaddingStatusbar(toolbar)
        return toolbar
    }

    fun setUpToolbar(fragment: Fragment, title: String) {
        toolbar(fragment, title)?.apply {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener(PreferenceClickListener(fragment, 0))
        }
    }

    fun setUpToolbar(fragment: Fragment, @StringRes title: Int) = setUpToolbar(fragment, fragment.getString(title))

    @JvmName("setUpToolbarOf")
    fun Fragment.setUpToolbar(title: String) = setUpToolbar(this, title)

    /** A toolbar with the title alone, for pages the bottom bar opens. */
    fun setUpToolbarNoIcon(fragment: Fragment, title: String) {
        toolbar(fragment, title)?.navigationIcon = null
    }

    @JvmName("setUpToolbarNoIconOf")
    fun Fragment.setUpToolbarNoIcon(title: String) = setUpToolbarNoIcon(this, title)

    /** The back arrow: leaves the page. */
    @JvmStatic
    fun onPrimaryClick(fragment: Fragment, view: View) {
        fragment.activity?.let { UIHelper.popCurrentPage(it) }
    }

    @JvmStatic
    fun onSecondaryClick(fragment: Fragment, view: View) = onPrimaryClick(fragment, view)

    @JvmStatic
    fun onTertiaryClick(fragment: Fragment, view: View) = onPrimaryClick(fragment, view)
}

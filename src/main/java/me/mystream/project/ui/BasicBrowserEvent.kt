package me.mystream.project.ui

import android.os.Bundle
import androidx.core.os.bundleOf

/** The arguments of navigation_basic_browser (FragmentBasicBrowser): the page's title and URL. */
object BasicBrowserEvent {
    const val TITLE = "title"
    const val URL = "url"

    fun newInstance(title: String, url: String): Bundle = bundleOf(TITLE to title, URL to url)
}

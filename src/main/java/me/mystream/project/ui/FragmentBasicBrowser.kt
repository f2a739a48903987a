/*
 * Shows a page in a WebView under a title, both read from the fragment's arguments as
 * BasicBrowserEvent.newInstance packs them. The binding lives from onCreateView to onDestroyView,
 * and onViewCreated fills it in that window, so the title and the load happen once per created
 * view.
 */
package me.mystream.project.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.Fragment
import me.mystream.project.R
import me.mystream.project.databinding.FragmentBasicBrowserBinding

/** navigation_basic_browser: a server page (BasicBrowserEvent's URL) under its title, in a WebView. */
class FragmentBasicBrowser : Fragment() {
    /**
     * Null outside the view's lifetime, so the fragment holds no views after onDestroyView.
     */
    var binding: FragmentBasicBrowserBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentBasicBrowserBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the title stays as the layout has it and nothing is loaded; a missing
        // URL leaves only the load out.
        val args = arguments ?: return
        binding?.apply {
            basicBrowserRoot.findViewById<TextView>(R.id.basic_browser_title).text = args.getString(BasicBrowserEvent.TITLE)
            // Links the page opens stay in this view.
            webView.webViewClient = WebViewClient()
            args.getString(BasicBrowserEvent.URL)?.let { webView.loadUrl(it) }
        }
    }
}

/*
 * Swaps the history page from its list to the no-history placeholder by toggling both views'
 * visibility.
 */
package me.mystream.project.ui.premium

import android.view.View

class HistoryEmptyStateBinder(private val fragment: FragmentPremiumHistory) {
    
    fun show() {
        fragment.binding.recyclerView.visibility = View.GONE
        fragment.binding.noHistoryHolder.visibility = View.VISIBLE
    }
}

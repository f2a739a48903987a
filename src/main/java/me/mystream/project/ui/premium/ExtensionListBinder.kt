/*
 * Fills the premium extension list once its data is known. It first pads the RecyclerView above
 * the navigation bar. On null data it shows a toast and pops the page; otherwise it hides the
 * shimmer placeholder and attaches an ExtensionAdapter. navigateToPayment opens the premium
 * payment destination for a chosen item with popUpTo set.
 */
package me.mystream.project.ui.premium

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.utils.ui.UIHelper

class ExtensionListBinder(
    private val recyclerView: RecyclerView,
    private val extensionList: ExtensionData?,
    private val fragment: FragmentPremiumExtension
) {
    
    fun show() {
        // Setup RecyclerView padding
        recyclerView.apply {
            // Bottom padding equals the navigation bar height so the last row is not hidden behind
            // it; it is applied before the null check, so it happens even when the page is about
            // to close.
            setPadding(0, 0, 0, UIHelper.getNavigationBarHeight(context))
        }
        
        // Check if we have valid data
        if (extensionList == null) {
            fragment.context?.showToast(
                "Gagal mendapatkan data, update aplikasi untuk memperbaiki ini"
            )
            // The page is popped only if the fragment is still attached to an activity, and
            // returning here leaves the shimmer visible with no adapter set.
            fragment.activity?.let { UIHelper.popCurrentPage(it) }
            return
        }
        
        // Hide shimmer and show RecyclerView
        fragment.binding.shimmer.visibility = View.GONE
        // The list becomes visible even when extensionList.data is null, in which case no adapter
        // is attached and it stays empty.
        recyclerView.visibility = View.VISIBLE
        
        // Setup layout manager
        recyclerView.layoutManager = LinearLayoutManager(fragment.context)
        
        // Setup adapter with data
        extensionList.data?.let { data ->
            @Suppress("UNCHECKED_CAST")
            recyclerView.adapter = ExtensionAdapter(data, PremiumItemSelectListener(fragment, 0) as (ExtensionItem) -> Unit)
        }
    }
    
    companion object {
        @JvmStatic
        fun navigateToPayment(fragment: FragmentPremiumExtension, item: ExtensionItem) {
            with(UIHelper) {
                // fragment.activity is nullable and is passed without a check, so the navigate
                // extension brought into scope by with must accept a nullable receiver.
                fragment.activity.navigate(
                    R.id.navigation_premium_payment,
                    PremiumPaymentEvent.newInstance(item),
                    popUpTo = true
                )
            }
        }
    }
}

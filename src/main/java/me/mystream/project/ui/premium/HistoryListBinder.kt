/*
 * Fills the premium history list. It pads for the navigation bar, replaces the shimmer with the
 * RecyclerView, and attaches a SubscriptionAdapter over the entries in reversed order.
 * navigateToPaymentHistory opens the payment-history destination for a selected item.
 */
package me.mystream.project.ui.premium

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

class HistoryListBinder(
    private val fragment: FragmentPremiumHistory,
    private val historyData: HistoryInv?
) {

    fun show() {
        val recyclerView = fragment.binding.recyclerView
        // Reverses the stored order, so [a, b, c] is shown as c, b, a; null at either level gives
        // null.
        val data = historyData?.data?.reversed()
        
        recyclerView.apply {
            setPadding(0, 0, 0, UIHelper.getNavigationBarHeight(context))
        }
        
        fragment.binding.shimmer.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        
        // With null or empty data the list is still made visible, but it gets no layout manager or
        // adapter and shows nothing.
        if (data.isNullOrEmpty()) return
        
        recyclerView.layoutManager = LinearLayoutManager(fragment.context)
        @Suppress("UNCHECKED_CAST")
        recyclerView.adapter = SubscriptionAdapter(data, PremiumItemSelectListener(fragment, 1) as (PaymentInvItem) -> Unit)
    }
    
    companion object {
        @JvmStatic
        fun navigateToPaymentHistory(fragment: FragmentPremiumHistory, item: PaymentInvItem) {
            with(UIHelper) {
                fragment.activity.navigate(
                    R.id.navigation_premium_payment_history,
                    FragmentPremiumPaymentHiEvent.newInstance(item)
                )
            }
        }
    }
}

/*
 * Fills the payment screen's list of payment methods once the data has loaded, or leaves the
 * screen when the data is missing.
 */
package me.mystream.project.ui.premium

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.utils.ui.UIHelper

/** setup premium metode pembayaran */
class PremiumPaymentListSetup(
    private val payment: PremiumPayment,
    private val recyclerView: RecyclerView,
    private val extensionList: PaymentData?,
    private val extension: ExtensionItem
) {
    // masukkan opsi pembayaran
    fun bind() {
        // The shimmer is hidden and the list shown before the null check, so the loading state
        // also ends when loading fails.
        payment.binding.apply {
            shimmer.visibility = View.GONE
            this@PremiumPaymentListSetup.recyclerView.visibility = View.VISIBLE
            // The bottom padding equals the navigation bar height, so the last row can scroll
            // above the bar.
            this@PremiumPaymentListSetup.recyclerView.setPadding(0, 0, 0, UIHelper.getNavigationBarHeight(this@PremiumPaymentListSetup.recyclerView.context))
        }
        // A null extensionList shows a toast and pops the page without setting up the list.
        if (extensionList == null) {
            payment.context?.showToast("Gagal mendapatkan data, update aplikasi untuk memperbaiki ini")
            payment.activity?.let { UIHelper.popCurrentPage(it) }
            return
        }
        // adapter untuk daftar metode pembayaran
        recyclerView.layoutManager = LinearLayoutManager(payment.context)
        // If data is null, no adapter is set and the list stays empty.
        extensionList.data?.let { list ->
            // navigasi ke checkout
            @Suppress("UNCHECKED_CAST")
            recyclerView.adapter = PremiumPaymentAdapter(list, PremiumSelectionHandler(payment, extension, 1) as (PaymentItem) -> Unit)
        }
    }

    companion object {
        @JvmStatic
        fun onPaymentItemSelected(payment: PremiumPayment, item: ExtensionItem, position: PaymentItem) {
            // The position parameter is the chosen PaymentItem; it becomes "data" in the checkout
            // arguments and item becomes "ext", and popUpTo is true.
            UIHelper.navigate(payment.activity, R.id.navigation_premium_payment_checkout,
                PremiumCheckout.newInstance(item, position), popUpTo = true)
        }
    }
}

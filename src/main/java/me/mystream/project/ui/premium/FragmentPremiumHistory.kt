/*
 * Fetches the account's invoice history in the background and binds it once the page still has its
 * views.
 */
package me.mystream.project.ui.premium

import android.os.Bundle
import android.view.View
import me.mystream.project.databinding.FragmentPremiumHistoryBinding
import me.mystream.project.wkwk

/** The account's invoices, the latest first; one opens its payment page. */
class FragmentPremiumHistory : PremiumPage<FragmentPremiumHistoryBinding>(FragmentPremiumHistoryBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load({ wkwk<HistoryInv>(it, PremiumRequest.path("history")) }, ::showHistory)
    }

    internal fun showHistory(history: HistoryInv?) {
        // The list binder runs for every reply, even an empty one. When the data are null or
        // empty, the empty state is then shown as well.
        HistoryListBinder(this, history).show()
        if (history?.data.isNullOrEmpty()) HistoryEmptyStateBinder(this).show()
    }
}

/*
 * Loads the invoice history and the plan list in one background block, both before anything is
 * shown. An invoice still open then stops the page with a dialog; otherwise the plans are listed.
 */
package me.mystream.project.ui.premium

import android.os.Bundle
import android.view.View
import me.mystream.project.databinding.FragmentPremiumExtensionBinding
import me.mystream.project.wkwk

/**
 * The plans to extend by. An invoice still open (awaiting payment or confirmation) stops here
 * with its dialog instead.
 */
class FragmentPremiumExtension : PremiumPage<FragmentPremiumExtensionBinding>(FragmentPremiumExtensionBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load({
            // The two requests run one after the other inside the same block, and the page shows
            // nothing until both have returned.
            wkwk<HistoryInv>(it, PremiumRequest.path("history")) to wkwk<ExtensionData>(it, PremiumRequest.path("extension"))
        }) { (history, extensions) -> showExtensions(history, extensions) }
    }

    internal fun showExtensions(history: HistoryInv?, extensions: ExtensionData?) {
        // Only the last invoice whose status is 0 or 1 counts. For example, statuses [0, 2, 1]
        // give 1 and the wait dialog. A null history, or one with no open invoice, shows the plan
        // list.
        when (history?.data?.lastOrNull { it.status == 0 || it.status == 1 }?.status) {
            0 -> PaymentRequiredDialog(this).show()
            1 -> WaitRequiredDialog(this).show()
            else -> ExtensionListBinder(binding.recyclerView, extensions, this).show()
        }
    }
}

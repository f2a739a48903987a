package me.mystream.project.ui.premium

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.module.kotlin.readValue
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.databinding.FragmentPremiumPaymentBinding
import me.mystream.project.utils.AppUtils
import me.mystream.project.wkwk

/**
 * The payment methods for the plan chosen. The reply also names an invoice still open, which
 * stops here with its dialog.
 */
class PremiumPayment : PremiumPage<FragmentPremiumPaymentBinding>(FragmentPremiumPaymentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extension = mapper.readValue<ExtensionItem>(arguments?.getString("data") ?: return)
        binding.extensionDuration.text = extension.duration
        binding.extensionPrice.text = AppUtils.formatToRupiah(extension.discountedPrice().toString())
        load({ wkwk<PaymentData>(it, PremiumRequest.path("payment", extension)) }) { showMethods(it, extension) }
    }

    internal fun showMethods(payment: PaymentData?, extension: ExtensionItem) {
        when (payment?.invoice?.status) {
            0 -> PremiumPaymentCannotContinueDialog(this).show()
            1 -> PremiumPaymentWaitDialog(this).show()
            else -> PremiumPaymentListSetup(this, binding.recyclerView, payment, extension).bind()
        }
    }
}

/** The plan's price after its own discount, as the plan list shows it. */
internal fun ExtensionItem.discountedPrice(): Int {
    val disc = disc?.toIntOrNull() ?: 0
    return if (disc > 1) ((1 - (disc * 0.01)) * price.toInt()).toInt() else price.toInt()
}

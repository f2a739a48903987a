package me.mystream.project.ui.premium

import androidx.core.view.isVisible

import java.util.Locale

import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.QRIS
import me.mystream.project.utils.ui.UIHelper

/**
 * Object for displaying payment invoices in the app.
 */
internal object PaymentInvoiceView {
    /**
     * Shows a payment invoice with the provided data.
     * Handles different price scenarios and generates appropriate payment codes.
     *
     * @param inv The invoice data containing price and invoice code
     * @param data The payment data containing method and payment codes
     */
    fun FragmentPremiumPayment.show(inv: PaymentInvItem, data: PaymentItem) {
        activity?.let { UIHelper.loadingOverlayHide(it) }

        binding.importantCaption.text = inv.invoice
        val price = inv.price

        // A negative price is treated as a server error; only the caption is filled when the page
        // closes.
        if (price < 0) {
            // Show error message
            context?.showToast("There's an error in the server")

            // Exit the page
            activity?.let { UIHelper.popCurrentPage(it) }
            return
        }

        binding.price.text = AppUtils.formatToRupiah(price.toString())

        // Show invoice code
        binding.extensionInvoice.isVisible = true
        binding.extensionInvoice.text = getString(R.string.subscription_invoice_code).format(inv.invoice)

        // Show information about price being 0
        if (price < 1) {
            binding.extraInformation.also {
                it.isVisible = true
                // Appends to any existing text, so calling show twice repeats the note.
                it.text = if (it.text.isEmpty())
                    "Jika harga adalah 0, kamu bisa screenshot gambar ini sebagai bukti pembayaran"
                else
                    it.text.toString() + "\nJika harga adalah 0, kamu bisa screenshot gambar ini sebagai bukti pembayaran"
            }
        }

        // Show QR code based on payment method
        if(data.code != null && data.code.length > 0){
            // QRIS codes get the price embedded to become dynamic; other methods encode the code
            // unchanged.
            when(data.method.lowercase(Locale.ROOT)) {
                "qris" -> {
                    val qr = data.code
                    val dynamicQR = QRIS.generateDynamicQris(qr, inv.price.toString())
                    val image = QRIS.generateQRCode(dynamicQR)
                    binding.qris.setImageBitmap(image)
                }
                else -> {
                    val image = QRIS.generateQRCode(data.code)
                    binding.qris.setImageBitmap(image)
                }
            }
        } else {
            // Without a code, the QR image comes from data.qris instead.
            UIHelper.setImage(binding.qris, data.qris)
        }
    }
}

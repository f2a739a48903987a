/*
 * Fills the confirmation screen for one premium invoice and carries out what its buttons ask for.
 * bindPaymentConfirm writes the payment guide, discount and voucher notes, payment code, status
 * and any stored proof into the binding, and attaches the listeners. The other functions are the
 * handlers that those listeners and dialogs lead to. Server calls made through onYesButtonClick
 * run in ioSafe, with the loading overlay shown on the main thread before the request and hidden
 * after it. Cancelling and confirming both send a PremiumRequest built from the fragment's
 * invoiceId, and confirming also needs the file path held in proofOfPayment.
 */
package me.mystream.project.ui.premium

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.network.Network
import me.mystream.project.core.network.gms.Firebase
import me.mystream.project.databinding.FragmentPremiumConfirmBinding
import me.mystream.project.features.notification.NotificationCustom
import me.mystream.project.ui.BasicBrowserEvent
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.setDefaultFocus
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.QRIS
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.setImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal fun FragmentPremiumPaymentHi.bindPaymentConfirm(
    validMethod: PaymentItem?,
    item: PaymentInvItem,
    ioScope: CoroutineScope,
    binding: FragmentPremiumConfirmBinding,
    disc: Int,
    response: PaymentData?,
    currentAccount: Firebase.GoogleAccount
) {
    // A null method means the chosen payment way is not offered. The invoice is cancelled in the
    // background and any failure is swallowed. The page is popped at once without waiting for the
    // request, so nothing below runs.
    if (validMethod == null) {
        context?.showToast("Pembayaran dengan ${item.method} saat ini tidak tersedia, pesanan segera dibatalkan")
        ioScope.ioSafe {
            onYesButtonClick {
                try {
                    ShowInvFailureToastAlt(this@bindPaymentConfirm, request<CancelledInv>(PremiumRequest(subs = invoiceId).cancelPayment())).execute()
                } catch (_: Exception) {
                }
            }
        }
        activity?.let { UIHelper.popCurrentPage(it) }
        return
    }

    binding.paymentGuide.text = getString(R.string.subscription_how_to_pay)
        .format(validMethod.method)

    binding.paymentGuideOnline.setOnClickListener {
        onHowToPayClick(validMethod)
    }

    val coupon = invoiceId?.coupon

    // A discount of at least 1% starts the message with that discount, so each later voucher line
    // is joined with a newline. Without it, the else branch builds the same lines from an empty
    // string and puts newlines only between them.
    if (disc >= 1) {
        var message = "Diskon $disc% digunakan"

        if (coupon != null) {
            coupon.disc?.let {
                message += "\nDiskon $it% dari voucher"
            }
            coupon.point?.let {
                // A non-negative point value is a bonus and a negative one means points are spent.
                // For example, 50 gives "Bonus 50 poin dari voucher" and -20 gives "Menggunakan
                // -20 poin".
                message += if (it > -1)
                    "${if (message.isNotEmpty()) "\n" else ""}Bonus $it poin dari voucher"
                else
                    "${if (message.isNotEmpty()) "\n" else ""}Menggunakan $it poin"
            }
            coupon.price?.let {
                message += "\nPotongan harga $it dari voucher"
            }

            // A missing invoice price counts as 1, so the free-order note is added only when a
            // price below 1, such as 0, is present.
            if ((invoiceId?.price ?: 1) < 1) {
                message += "\nJika harga adalah 0, kamu bisa screenshot gambar ini sebagai bukti pembayaran"
            }
        }

        binding.extraInformation.apply {
            visibility = View.VISIBLE
            text = message
        }
    } else if (coupon != null) {
        var message = ""

        coupon.disc?.let {
            message += "Diskon ${coupon.disc}% dari voucher"
        }
        coupon.point?.let {
            message += if (it > -1)
                "${if (message.isNotEmpty()) "\n" else ""}Bonus $it poin dari voucher"
            else
                "${if (message.isNotEmpty()) "\n" else ""}Menggunakan $it poin"
        }
        coupon.price?.let {
            message += "${if (message.isNotEmpty()) "\n" else ""}Potongan harga $it dari voucher"
        }

        if ((invoiceId?.price ?: 1) < 1) {
            message += "\nJika harga adalah 0, kamu bisa screenshot gambar ini sebagai bukti pembayaran"
        }

        binding.extraInformation.apply {
            visibility = View.VISIBLE
            text = message
        }
    }

    // A non-empty bank text replaces whatever discount or voucher message was set above, because
    // both are written to the same view.
    if (validMethod.bank != "") {
        binding.extraInformation.apply {
            visibility = View.VISIBLE
            text = validMethod.bank
        }
    }

    binding.paymentMethod.text = item.method

    // A stored code is turned into a QR bitmap on the device. Otherwise the image is loaded from
    // the method's qris field.
    if (!validMethod.code.isNullOrEmpty()) {
        // QRIS codes get the invoice amount embedded, other codes are shown as they are
        val code = when (item.method.lowercase()) {
            "qris" -> QRIS.generateDynamicQris(validMethod.code!!, item.price.toString())
            else -> validMethod.code!!
        }
        binding.qris.setImageBitmap(QRIS.generateQRCode(code))
    } else {
        binding.qris.setImage(validMethod.qris)
    }

    binding.cancel.setOnClickListener(PremiumPaymentHiClickListener(this, 0))

    binding.infoCopy.setOnClickListener {
        onCopyPaymentIdClick(currentAccount)
    }

    binding.proofHolder.setOnClickListener(PremiumInvoiceClickListener(item, this, 0))

    // Status 0 keeps the send button. Any other status hides it and shows the status text, drawn
    // with the failed icon for -1 and for unlisted values, and with the check icon for 2.
    if (item.status != 0) {
        binding.statusHolder.visibility = View.VISIBLE
        binding.button.visibility = View.GONE
        binding.status.text = getString(item.status.toInvStatus())

        binding.icStatus.setImageResource(
            when (item.status) {
                -1 -> R.drawable.ic_google_download_failed
                0, 1 -> R.drawable.ic_feathericons_clock_24
                2 -> R.drawable.ic_feathericons_check_circle
                else -> R.drawable.ic_google_download_failed
            }
        )
    }

    binding.proofPayment.apply {
        setOnClickListener(PremiumInvoiceClickListener(item, this@bindPaymentConfirm, 1))

        // A proof already held in the response hides the upload holder and shows that proof image
        // in its place. An empty proof leaves the holder visible.
        response?.invoice?.proof?.let {
            if (it.isNotEmpty()) {
                binding.proofHolder.visibility = View.GONE
                binding.proofPayment.let { pay ->
                    pay.visibility = View.VISIBLE
                    pay.setImage(it)
                }
            }
        }
    }

    binding.sendConfirm.apply {
        setOnClickListener(PremiumPaymentHiClickListener(this@bindPaymentConfirm, 1))
    }
}

/**
 * Unlike the unavailable-method path, a failed cancel here is reported in a toast. The page is
 * still popped right away while the request runs.
 */
fun FragmentPremiumPaymentHi.onCancelPaymentConfirmed(builder: MaterialAlertDialogBuilder) {
    builder.ioSafe {
        onYesButtonClick {
            try {
                ShowInvFailureToast(this@onCancelPaymentConfirmed, request<CancelledInv>(PremiumRequest(subs = invoiceId).cancelPayment())).execute()
            } catch (e: Exception) {
                context?.showToast("Error: ${e.message}")
            }
        }
    }
    activity?.let { UIHelper.popCurrentPage(it) }
}

/**
 * The copied payment ID is the id of the Google account passed in.
 */
private fun FragmentPremiumPaymentHi.onCopyPaymentIdClick(account: Firebase.GoogleAccount) {
    context?.let { AppUtils.setClipboardContent(it, account.id.toString()) }
    context?.showToast("ID Pembayaran disalin")
}

/**
 * Only an invoice with status 0 accepts a new proof. The picker opens when storage access is
 * granted. Otherwise the permission is requested, and the user has to tap again.
 */
fun FragmentPremiumPaymentHi.onProofHolderClick(item: PaymentInvItem) {
    if (item.status != 0) return
    if (activity?.let { UIHelper.checkStorage(it) } == true) {
        photoPicker()
    } else {
        context?.showToast("Aplikasi memerlukan izin penyimpanan")
        activity?.let { UIHelper.requestRW(it) }
    }
}

/**
 * Follows the same rule as onProofHolderClick, for taps on the proof image itself.
 */
fun FragmentPremiumPaymentHi.onProofPaymentClick(item: PaymentInvItem) {
    if (item.status != 0) return
    if (activity?.let { UIHelper.checkStorage(it) } == true) {
        photoPicker()
    } else {
        context?.showToast("Aplikasi memerlukan izin penyimpanan")
        activity?.let { UIHelper.requestRW(it) }
    }
}

/**
 * Opens the how-to-pay page of the fetched server in the in-app browser, with the method name in
 * both the title and the method query value.
 */
private fun FragmentPremiumPaymentHi.onHowToPayClick(method: PaymentItem?) {
    activity?.let { activity ->
        UIHelper.navigate(
            activity,
            R.id.navigation_basic_browser,
            BasicBrowserEvent.newInstance(
                getString(R.string.subscription_how_to_pay).format(method?.method),
                "${Network.fetchedServer}/how-to-pay?method=${method?.method}"
            )
        )
    }
}

fun FragmentPremiumPaymentHi.onSendConfirmClick(binding: FragmentPremiumConfirmBinding) {
    // Both a null and an empty path count as no proof, so the dialog opens only once an image path
    // is set.
    if (proofOfPayment?.length == 0 || proofOfPayment == null) {
        context?.showToast("Kamu belum upload bukti pembayaran")
    } else {
        val ctx = context ?: return
        MaterialAlertDialogBuilder(ctx).apply {
            setTitle(getString(R.string.subscription_confirm_payment))
            setMessage(R.string.subscription_confirm_payment_desc)
            setPositiveButton(R.string.subscription_send, PremiumConfirmDialogListener(this, this@onSendConfirmClick, binding, 1))
            setNeutralButton(R.string.cancel, PremiumDialogClickListener(6))
        }.show().setDefaultFocus()
    }
}

/**
 * A request behind the loading overlay: ShowLoadingOverlay before it, HideLoadingOverlay after.
 */
private suspend fun FragmentPremiumPaymentHi.onYesButtonClick(block: suspend () -> Unit) {
    // The overlay calls are switched to the main thread because the callers in this file run them
    // from ioSafe. The finally block hides the overlay even when the request throws.
    withContext(Dispatchers.Main) { ShowLoadingOverlay(this@onYesButtonClick).execute() }
    try {
        block()
    } finally {
        withContext(Dispatchers.Main) { HideLoadingOverlay(this@onYesButtonClick).execute() }
    }
}

/** The send button of the confirmation dialog. */
fun FragmentPremiumPaymentHi.onSendConfirmDialogPositive(builder: MaterialAlertDialogBuilder, binding: FragmentPremiumConfirmBinding) = with(builder) {
            // Inside with(builder), context is the dialog builder's context.
            NotificationCustom(context).applyPrm()

            // The path is checked again when the button is pressed. The file at that path is
            // uploaded together with the confirm request.
            if (proofOfPayment?.isNotEmpty() == true) {
                ioSafe { outerBuilder ->
                    onYesButtonClick {
                        try {
                            val response = request<DataProof>(
                                PremiumRequest(
                                    subs = invoiceId,
                                    proof = proofOfPayment
                                ).confirmPayment(),
                                File(proofOfPayment!!)
                            )
                            // A reply without the invoice is a refusal, shown as a toast.
                            ConfirmPaymentProof(response, this@onSendConfirmDialogPositive, this, outerBuilder, binding).execute()
                        } catch (_: Exception) {
                            // Any exception from the upload or from handling its reply ends in
                            // this generic retry toast.
                            context.showToast("Terjadi kesalahan\nSilahkan tunggu dan coba lagi atau hubungi admin")
                        }
                    }
                }
                // Returning here limits the missing-proof toast below to the case with no path.
                return@with
            }
            context.showToast("Kamu belum upload bukti pembayaran")
}

/** The cancel button: asks before the invoice is cancelled. */
fun FragmentPremiumPaymentHi.onCancelPaymentClick(view: View) {
    val ctx = context ?: return
    // The labels are swapped from the usual order. The no choice sits on the positive button with
    // only a code. The yes choice sits on the negative button and receives the builder and this
    // fragment.
    MaterialAlertDialogBuilder(ctx).apply {
        setTitle(getString(R.string.subscription_cancel_payment))
        setMessage(getString(R.string.subscription_cancel_payment_desc))
        setPositiveButton(R.string.no, PremiumDialogClickListener(7))
        setNegativeButton(R.string.yes, PremiumDialogBuilderClickListener(this, this@onCancelPaymentClick, 0))
    }.show()
}

/** The confirmation dialog's cancel: it only closes. */
fun onCancelButtonClick(di: android.content.DialogInterface, i: Int) {
}

/** The cancel dialog's no: it only closes. */
fun onNoButtonClick(di: android.content.DialogInterface, i: Int) {
}

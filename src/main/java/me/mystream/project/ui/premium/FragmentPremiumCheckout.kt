/*
 * Shows the order before its invoice and carries it on. The plan and the payment method arrive as
 * JSON in the arguments "ext" and "data" and are bound once. The coupon row fetches the account's
 * vouchers the first time it is tapped, keeps them in currentCoupon and opens the coupon dialog. A
 * code typed into the add dialog is looked up through claimCoupon, and the reply is handed to
 * onCouponLookupResult on the main thread. The checkout button opens the invoice page with the
 * plan, the method and appliedCoupon, which may be null.
 */
package me.mystream.project.ui.premium

import me.mystream.project.ui.cast.ButtonClickRouter
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.mystream.project.R
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.databinding.DialogAddCouponBinding
import me.mystream.project.databinding.FragmentPremiumCheckoutBinding
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.wkwk

/**
 * The order before its invoice: the plan, the method, and a coupon or points to apply.
 */
class FragmentPremiumCheckout : PremiumPage<FragmentPremiumCheckoutBinding>(FragmentPremiumCheckoutBinding::inflate) {
    /** The plan being bought. */
    internal var currentExtend: ExtensionItem? = null
    /** The coupon chosen in the dialog, if any. */
    internal var appliedCoupon: CouponItem? = null
    /** The coupons the dialog lists: the account's vouchers, then those added by code. */
    internal var currentCoupon: MutableList<CouponItem> = mutableListOf()
    internal var couponDialog: AlertDialog? = null
    /**
     * Set to true only on the main thread, after the first voucher reply has filled currentCoupon.
     * A null reply also counts as loaded: later taps then show an empty list without asking the
     * server again. A thrown request leaves it false, so the next tap asks again.
     */
    private var vouchersLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either argument is missing, onViewCreated returns before anything is bound. The views
        // keep their layout defaults and no click listeners are set.
        val extension = mapper.readValue(arguments?.getString("ext") ?: return, FragmentPremiumCheckoutExtensionItemType())
        val payment = mapper.readValue(arguments?.getString("data") ?: return, FragmentPremiumCheckoutPaymentItemType())
        currentExtend = extension
        binding.extensionDuration.text = extension.duration
        // The price after the plan's own percentage discount. For example, a price of 100000 with
        // disc "20" gives (1 - 0.20) * 100000 = 80000, which is then formatted as rupiah.
        binding.extensionPrice.text = AppUtils.formatToRupiah(extension.discountedPrice().toString())
        binding.paymentMethod.text = payment.method
        UIHelper.setImage(binding.paymentIcon, payment.icon)
        binding.voucher.setOnClickListener(PremiumViewClickHandler(this, 2))
        binding.checkoutBtn.setOnClickListener(PremiumCheckoutClickListener(this, extension, payment, 1))
    }

    /**
     * Asks for a coupon code; one the server knows is handed to onCouponAdded.
     */
    internal fun showAddCouponDialog(context: Context, onCouponAdded: (CouponItem) -> Unit) {
        // The dialog's own layout. Its EditText goes to the OK button's router together with this
        // page, the context and the callback, which are the values onInputDialogClick takes in the
        // same order.
        val input = DialogAddCouponBinding.inflate(LayoutInflater.from(context))
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.redeem_coupon)
            .setView(input.root)
            .setPositiveButton(R.string.ok, ButtonClickRouter(3, input.editTextCoupon, this, context, onCouponAdded))
            .setNegativeButton(R.string.cancel, PremiumDialogClickListener(13))
            .show()
    }

    companion object {
        /** The coupon row: the account's vouchers are asked once, then the dialog shows. */
        @JvmStatic
        fun onViewClicked(checkout: FragmentPremiumCheckout, view: View) {
            // A page that is no longer attached has no context, and the tap does nothing.
            val context = checkout.context ?: return
            // After the first load, the dialog is built from currentCoupon as it stands now,
            // including any coupons added by code since then; the server is not asked again.
            if (checkout.vouchersLoaded) {
                checkout.showPointAndCouponDialogContent(context)
                return
            }
            // The overlay is shown on the UI thread before the request starts. The finally block
            // below hides it whether the request returns or throws.
            checkout.activity?.let { UIHelper.loadingOverlayShow(it) }
            checkout.ioSafe {
                val vouchers = try {
                    wkwk<Vouchers>(context, PremiumRequest.path("vouchers"))
                } finally {
                    // The hide call switches to the main thread because the finally block runs on
                    // the background coroutine.
                    withContext(Dispatchers.Main) { checkout.activity?.let { UIHelper.loadingOverlayHide(it) } }
                }
                withContext(Dispatchers.Main) {
                    // A null reply, or one without vouchers, becomes an empty list. The new list
                    // replaces currentCoupon as a whole.
                    checkout.currentCoupon = vouchers?.data?.vouchers.orEmpty().toMutableList()
                    checkout.vouchersLoaded = true
                    checkout.showPointAndCouponDialogContent(context)
                }
            }
        }

        /** Checkout: the invoice page for the plan, the method and the coupon applied. */
        @JvmStatic
        fun onPaymentItemClicked(checkout: FragmentPremiumCheckout, extension: ExtensionItem, payment: PaymentItem, view: View) {
            // appliedCoupon is read at tap time and is null when no coupon was chosen.
            UIHelper.navigate(
                checkout.activity,
                R.id.navigation_premium_invoice,
                FragmentPremiumPaymentEvent.newInstance(extension, payment, checkout.appliedCoupon)
            )
        }

        /** The coupon code dialog's OK: a blank code is ignored, another is looked up. */
        @JvmStatic
        fun onInputDialogClick(
            input: EditText,
            checkout: FragmentPremiumCheckout,
            context: Context,
            onCouponAdded: (Any?) -> Unit,
            dialog: DialogInterface,
            which: Int
        ) {
            val code = input.text.toString()
            // A blank code, such as one made only of spaces, is never sent to the server.
            if (code.isBlank()) return
            UIHelper.hideKeyboard(input)
            checkout.activity?.let { UIHelper.loadingOverlayShow(it) }
            // Only a thrown error hides the overlay here, and only then is the error rethrown to
            // ioSafe. A normal reply, null included, goes to onCouponLookupResult on the main
            // thread, and the overlay is not hidden in this block.
            checkout.ioSafe {
                val coupon = try {
                    FragmentPremium.SubscriptionHelper.claimCoupon(code)
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) { checkout.activity?.let { UIHelper.loadingOverlayHide(it) } }
                    throw e
                }
                withContext(Dispatchers.Main) {
                    checkout.onCouponLookupResult(coupon, context, onCouponAdded)
                }
            }
        }

        @JvmStatic
        fun onDialogButtonClicked(dialog: DialogInterface, which: Int) {
        }
    }
}

/*
 * Builds the checkout's point-and-coupon dialog and applies its choice to the shown extension
 * price. showPointAndCouponDialogContent fills a single-choice list from currentCoupon through a
 * CouponAdapter and keeps the dialog in couponDialog. onCouponAdded inserts a looked-up coupon
 * into currentCoupon and refreshes that adapter while the dialog is open. On OK,
 * onApplyCouponClicked stores the selection in appliedCoupon, updates the discount row, and
 * recomputes the price from currentExtend by a percent discount, a negative point value or a fixed
 * price cut, tried in that order.
 */
package me.mystream.project.ui.premium

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import me.mystream.project.R
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ui.UIHelper

internal fun FragmentPremiumCheckout.showPointAndCouponDialogContent(context: Context) {
    // Runs only while the fragment has an activity; with a null activity the call is skipped.
    activity?.let { UIHelper.loadingOverlayHide(it) }

    // No parent is passed because the builder attaches the view through setView.
    val view = LayoutInflater.from(context)
        .inflate(R.layout.dialog_point_and_coupon, null)

    val listView = view.findViewById<ListView>(R.id.list_view)
    val addCouponButton = view.findViewById<CardView>(R.id.add_coupon_button)

    // onCouponAdded later passes currentCoupon back through updateItems after inserting into it.
    val adapter = CouponAdapter(context, currentCoupon)
    listView.adapter = adapter
    // At most one row can be checked, and the OK handler treats a null selection as no coupon.
    listView.choiceMode = ListView.CHOICE_MODE_SINGLE

    addCouponButton.setOnClickListener(PremiumCheckoutClickListener(this, context, adapter, 0))

    val builder = MaterialAlertDialogBuilder(context)
        .setTitle(R.string.point_and_coupon)
        .setView(view)

    couponDialog = builder.setPositiveButton(R.string.ok, PremiumConfirmDialogListener(adapter, this, context, 0))
        .setNegativeButton(R.string.cancel, PremiumDialogClickListener(0))
        .create()

    couponDialog?.show()
}

/** A coupon found by its code joins the dialog's list, first. */
fun FragmentPremiumCheckout.onCouponAdded(adapter: CouponAdapter, data: CouponItem) {
    // The insert happens before updateItems so the refresh already sees the new coupon.
    currentCoupon.add(0, data)
    adapter.updateItems(currentCoupon)
}

/** The dialog's add button: a coupon asked by its code joins the list. */
fun FragmentPremiumCheckout.onAddCouponButtonClicked(context: Context, adapter: CouponAdapter, view: View) {
    // The suppression covers the cast of the selection handler to the callback type
    // showAddCouponDialog takes.
    @Suppress("UNCHECKED_CAST")
    showAddCouponDialog(context, PremiumSelectionHandler(this, adapter, 0) as (CouponItem) -> Unit)
}

/** The dialog's OK: the chosen coupon, or none, is applied to the price shown. */
fun onApplyCouponClicked(adapter: CouponAdapter, checkout: FragmentPremiumCheckout, context: Context, dialog: DialogInterface, which: Int) = with(checkout) {
        // A null selection clears appliedCoupon, so the price falls through to the reset branch
        // below.
        val selectedItem = adapter.getSelectedItem()
        if (selectedItem == null) {
            appliedCoupon = null
            binding.discountTitle.text = context.getString(R.string.use_discount)
            binding.discountSubtitle.text = "Tdk menggunakan diskon"
            binding.discountIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_google_discount))

        } else {
            appliedCoupon = selectedItem
            binding.discountTitle.text = selectedItem.title
            binding.discountSubtitle.text = selectedItem.subtitle
            binding.discountIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_feathericons_check_circle))
        }

        // Only the first matching field among disc, point and price is used, and none of these
        // branches run without currentExtend.
        if (appliedCoupon?.disc != null && currentExtend != null) {
            // discount
            with(binding) {
                val disc = appliedCoupon?.disc ?: "0"
                // A disc that does not parse as a number counts as 0.
                val discAmount = disc.toIntOrNull() ?: 0
                val origExtPrice =
                    currentExtend?.price?.toInt()?.toDouble() ?: 0.toDouble()
                val extensionDisc = currentExtend?.disc ?: "0"
                // Example: extension disc "20" and price 50000 give 40000.
                val extensionDiscPrice = (1 - extensionDisc.toInt() * 0.01) * origExtPrice

                if (discAmount >= 1) {
                    discLabelHolder.visibility = View.VISIBLE
                    discLabel.text = "${discAmount}%"
                    discHolder.visibility = View.VISIBLE
                    extensionPriceStrip.text = currentExtend?.price?.let {
                        AppUtils.formatToRupiah(it)
                    }
                    // Example: coupon disc 10 over the 40000 extension price gives 0.9 × 40000 =
                    // 36000; a coupon disc of exactly 1 keeps 40000.
                    val opPrice = if (discAmount > 1) {
                        // calculate price
                        val priceDiscPrc =
                            (1 - (discAmount * 0.01)) * extensionDiscPrice
                        priceDiscPrc.toInt()
                    } else {
                        extensionDiscPrice.toInt()
                    }
                    // A negative result is clamped to 0 before formatting.
                    extensionPrice.text = AppUtils.formatToRupiah(
                        (if (opPrice >= 0) opPrice else 0).toString()
                    )
                }
            }
        } else if (appliedCoupon?.point != null && (appliedCoupon?.point ?: 0) <= -1 && currentExtend != null) {
            // points
            with(binding) {
                // Points here are negative, as the point <= -1 check requires, so adding them
                // lowers the price.
                val op = appliedCoupon
                val point = op?.point ?: 0
                val extensionOrigPrice =
                    (currentExtend?.price ?: "0").toInt()
                discHolder.visibility = View.VISIBLE
                extensionPriceStrip.text = currentExtend?.price?.let {
                    AppUtils.formatToRupiah(it)
                }
                // Example: price 50000 and point -10000 give 40000; point -60000 gives -10000,
                // shown as 0.
                val extensionFixDiffPrice = extensionOrigPrice + point
                val extensionFix =
                    if (extensionFixDiffPrice >= 0) extensionFixDiffPrice else 0

                extensionPrice.text = AppUtils.formatToRupiah(extensionFix.toString())
            }
        } else if (appliedCoupon?.price != null && currentExtend != null) {
            // price
            with(binding) {
                val op = appliedCoupon
                val price = op?.price ?: 0
                val extensionOrigPrice =
                    (currentExtend?.price ?: "0").toInt()
                discHolder.visibility = View.VISIBLE
                extensionPriceStrip.text = currentExtend?.price?.let {
                    AppUtils.formatToRupiah(it)
                }
                // Example: price 50000 and coupon price 60000 give -10000, which is clamped to 0
                // below.
                val extensionFixDiffPrice = extensionOrigPrice - price
                val extensionFix =
                    if (extensionFixDiffPrice >= 0) extensionFixDiffPrice else 0

                extensionPrice.text = AppUtils.formatToRupiah(extensionFix.toString())
            }
        } else {
            // do reset to orig
            with(binding) {
                // Reached with no coupon, with no usable disc, point or price, or with no
                // currentExtend, in which case the price read is "0".
                val extensionOrigPrice =
                    (currentExtend?.price ?: "0").toInt()
                // Hiding discHolder removes the discount row that the branches above make visible.
                discHolder.visibility = View.GONE
                extensionPrice.text = AppUtils.formatToRupiah(extensionOrigPrice.toString())
            }
        }
}

/** The coupon dialog's cancel: it only closes. */
fun onCancelClicked(di: DialogInterface, i: Int) {
}

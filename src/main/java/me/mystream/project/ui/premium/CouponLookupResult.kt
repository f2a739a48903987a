/*
 * Ends a coupon lookup by code, passing the found coupon to a callback or showing a toast when
 * there is none.
 */
package me.mystream.project.ui.premium

import android.content.Context

import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.utils.ui.UIHelper

internal fun FragmentPremiumCheckout.onCouponLookupResult(
    coupon: ClaimCoupon?,
    context: Context,
    onCouponAdded: (CouponItem) -> Unit
) {
    activity?.let { UIHelper.loadingOverlayHide(it) }
    // A null coupon and a coupon without data are both treated as not found.
    if (coupon?.data == null) {
        context.showToast("Voucher tidak ditemukan")
    } else {
        onCouponAdded(coupon.data)
    }
}

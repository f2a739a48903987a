/*
 * Packs the extension, payment and optional coupon into a Bundle as JSON strings under the keys
 * ext, data and coupon.
 */
package me.mystream.project.ui.premium

import android.os.Bundle
import me.mystream.project.utils.AppUtils.toJson

object FragmentPremiumPaymentEvent {
    fun newInstance(ext: ExtensionItem, data: PaymentItem, coupon: CouponItem?): Bundle {
        return Bundle().apply {
            putString("ext", ext.toJson())
            putString("data", data.toJson())
            // A null coupon stores a null value under the coupon key.
            putString("coupon", coupon?.toJson())
        }
    }
}

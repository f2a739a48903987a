/*
 * Builds the argument Bundle for the checkout screen by storing the extension and the chosen
 * payment option as JSON strings.
 */
package me.mystream.project.ui.premium

import android.os.Bundle

import me.mystream.project.utils.AppUtils

object PremiumCheckout {
    fun newInstance(
        ext: ExtensionItem,
        data: PaymentItem,
    ): Bundle {
        val args = Bundle()
        // The receiver must read the same keys, "ext" for the extension and "data" for the payment
        // option.
        args.putString("ext", AppUtils.toJson(ext))
        args.putString("data", AppUtils.toJson(data))
        return args
    }
}

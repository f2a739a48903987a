/*
 * Builds an argument Bundle holding one ExtensionItem as a JSON string under the key "data".
 */
package me.mystream.project.ui.premium

import android.os.Bundle

import me.mystream.project.utils.AppUtils

object PremiumPaymentEvent {
    fun newInstance(
        data: ExtensionItem,
    ): Bundle {
        val args = Bundle()
        args.putString("data", AppUtils.toJson(data))
        return args
    }
}

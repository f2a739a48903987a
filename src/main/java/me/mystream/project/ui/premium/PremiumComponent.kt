/*
 * Turns a payment status code into a string resource id: -1 failed, 0 awaiting, 1 confirming, 2
 * success, and any other value invalid.
 */
package me.mystream.project.ui.premium

import me.mystream.project.R

/** @return resource string untuk status pembayaran */
fun Int.toInvStatus(): Int {
    return when (this) {
        -1 -> R.string.pay_status_failed
        0 -> R.string.pay_status_awaiting
        1 -> R.string.pay_status_confirming
        2 -> R.string.pay_status_success
        else -> R.string.pay_status_invalid
    }
}

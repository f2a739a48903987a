/*
 * Describes one invoice; proof may be null, and coupon defaults to null.
 */
package me.mystream.project.ui.premium

data class PaymentInvItem(
    val invoice: String,
    val price: Int,
    val time: Long,
    val status: Int,
    val method: String,
    val proof: String?,
    val extension: ExtensionItem,
    val coupon: CouponItem? = null
)

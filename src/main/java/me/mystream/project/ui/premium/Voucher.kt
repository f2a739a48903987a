/*
 * Holds a point balance together with a list of coupon items.
 */
package me.mystream.project.ui.premium

data class Voucher(
    val point: Long,
    val vouchers: List<CouponItem>
)

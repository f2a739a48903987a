/*
 * Wraps one CouponItem under data; the value may be null.
 */
package me.mystream.project.ui.premium

data class ClaimCoupon(
    val data: CouponItem?
)

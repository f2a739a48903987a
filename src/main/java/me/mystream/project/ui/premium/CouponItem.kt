/*
 * Holds a coupon's title and subtitle, shown by CouponAdapter, plus optional disc, point and
 * price.
 */
package me.mystream.project.ui.premium

data class CouponItem(
    val title: String, val subtitle: String, val disc: String? = null, val point: Long? = null, val price: Long? = null
)

/*
 * Wraps one Voucher under data, which, unlike in User, is non-null.
 */
package me.mystream.project.ui.premium

data class Vouchers(
    val data: Voucher,
)

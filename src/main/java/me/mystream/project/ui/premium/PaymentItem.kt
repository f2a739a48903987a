/*
 * Holds one payment option: a required display name and icon, plus optional qris, bank and code
 * strings that default to empty.
 */
package me.mystream.project.ui.premium

data class PaymentItem (
    val method: String,
    val icon: String,
    val qris: String? = "",
    val bank: String? = "",
    val code: String? = "",
)

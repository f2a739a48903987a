/*
 * Pairs a list of PaymentItem entries with an optional invoice, which defaults to null.
 */
package me.mystream.project.ui.premium

data class PaymentData(val data: List<PaymentItem>, val invoice: PaymentInvItem? = null)

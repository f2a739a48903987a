/*
 * Holds a list of PaymentInvItem entries under one data field.
 */
package me.mystream.project.ui.premium

data class HistoryInv(val data: List<PaymentInvItem>)

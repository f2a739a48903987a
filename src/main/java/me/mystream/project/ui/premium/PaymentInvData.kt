/*
 * Wraps a single PaymentInvItem under one data field.
 */
package me.mystream.project.ui.premium

data class PaymentInvData(val data: PaymentInvItem)

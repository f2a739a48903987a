/*
 * Wraps a single PaymentInvItem under the field named data.
 */
package me.mystream.project.ui.premium

data class DataProof(
    val data: PaymentInvItem
)

package me.mystream.project.ui.premium

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type reference for [PaymentItem] to assist with Jackson JSON deserialization.
 */
internal class PaymentItemTypeReference : TypeReference<PaymentItem>()

/*
 * Jackson type token, so PaymentInvItem keeps its full type when deserialized.
 */
package me.mystream.project.ui.premium

import com.fasterxml.jackson.core.type.TypeReference

internal class PaymentInvItemTypeReference: TypeReference<PaymentInvItem>()

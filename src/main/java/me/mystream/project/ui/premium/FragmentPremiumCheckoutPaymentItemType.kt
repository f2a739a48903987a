/*
 * A Jackson TypeReference subclass that keeps the PaymentItem type for generic deserialization.
 */
package me.mystream.project.ui.premium

import com.fasterxml.jackson.core.type.TypeReference

internal class FragmentPremiumCheckoutPaymentItemType : TypeReference<PaymentItem>()

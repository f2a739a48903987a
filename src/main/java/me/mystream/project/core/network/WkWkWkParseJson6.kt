/*
 * Jackson type token for reading JSON into a PaymentData.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.ui.premium.PaymentData

class WkWkWkParseJson6 : TypeReference<PaymentData>()

/*
 * Jackson type token for reading JSON into a PaymentInvData.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.ui.premium.PaymentInvData

class WkWkWkParseJson7 : TypeReference<PaymentInvData>()

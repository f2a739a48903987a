/*
 * Jackson type token for reading JSON into a ClaimCoupon.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.ui.premium.ClaimCoupon

class WkWkWkParseJson15 : TypeReference<ClaimCoupon>()

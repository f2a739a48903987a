/*
 * Captures CouponItem as a full Jackson type for JSON deserialization.
 */
package me.mystream.project.ui.premium

import com.fasterxml.jackson.core.type.TypeReference

class CouponItemTypeReference : TypeReference<CouponItem>()

/*
 * Jackson type token for reading JSON into a Vouchers.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.ui.premium.Vouchers

class WkWkWkParseJson14 : TypeReference<Vouchers>()

/*
 * Jackson type token for reading JSON into a CancelledInv.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.ui.premium.CancelledInv

class WkWkWkParseJson10 : TypeReference<CancelledInv>()

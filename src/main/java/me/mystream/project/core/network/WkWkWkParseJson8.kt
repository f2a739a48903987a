/*
 * Jackson type token for reading JSON into a HistoryInv.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.ui.premium.HistoryInv

class WkWkWkParseJson8 : TypeReference<HistoryInv>()

/*
 * Jackson type token for reading JSON into a DataProof.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.ui.premium.DataProof

class WkWkWkParseJson11 : TypeReference<DataProof>()

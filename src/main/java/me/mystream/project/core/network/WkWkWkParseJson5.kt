/*
 * Jackson type token for reading JSON into an ExtensionData.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.ui.premium.ExtensionData

class WkWkWkParseJson5 : TypeReference<ExtensionData>()

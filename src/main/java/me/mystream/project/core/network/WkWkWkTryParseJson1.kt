/*
 * Jackson type token for NetworkCore.ServerStatus, the same target as WkWkWkParseJson1.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.utils.NetworkCore

class WkWkWkTryParseJson1 : TypeReference<NetworkCore.ServerStatus>()

/*
 * Jackson type token for reading JSON into NetworkCore.ServerStatus.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.utils.NetworkCore

class WkWkWkParseJson1 : TypeReference<NetworkCore.ServerStatus>()

/*
 * Jackson type token for reading JSON into a SyncServer.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.sync.SyncServer

class WkWkWkParseJson16 : TypeReference<SyncServer>()

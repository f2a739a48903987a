/*
 * Jackson type token for reading JSON into a SyncServerStr.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.sync.SyncServerStr

class WkWkWkParseJson17 : TypeReference<SyncServerStr>()

package me.mystream.project.ui.results

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.sync.SyncAPI

/** Jackson type reference for parsing a [SyncAPI.SyncResult]. */
class SyncResultTypeRef : TypeReference<SyncAPI.SyncResult>() {
}

package me.mystream.project.ui.results

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.sync.providers.Kitsu

/** Jackson type reference for a `Map<Int, Kitsu.KitsuResponse.Node>`. */
class KitsuNodeMapTypeRef : TypeReference<Map<Int, Kitsu.KitsuResponse.Node>>() {
}

package me.mystream.project.ui.results

import com.fasterxml.jackson.core.type.TypeReference

/** Jackson type reference for a `Map<String, String>`. */
class StringMapTypeRef : TypeReference<Map<String, String>>() {
}

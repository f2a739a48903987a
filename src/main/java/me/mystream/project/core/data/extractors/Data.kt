/*
 * Parses JSON text into any requested type through one shared, Kotlin-aware Jackson mapper.
 */
package me.mystream.project.core.data.extractors

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.kotlinModule

/**
 * Unknown JSON fields are ignored instead of failing the parse.
 */
val mapper: JsonMapper = JsonMapper.builder()
    .addModule(kotlinModule())
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    .build()

object Data {
    inline fun <reified T> parseJson(value: String): T {
        // The anonymous TypeReference keeps generic arguments such as List<String> at runtime.
        return mapper.readValue(value, object : TypeReference<T>() {})
    }

}

// Stand-in for NiceHttp's ResponseParser (com.elvarex.nicehttp), a library no registry serves.
package com.elvarex.nicehttp

import kotlin.reflect.KClass

/** The JSON mapper a [Requests] is given. */
interface ResponseParser {
    fun <T : Any> parse(text: String, kClass: KClass<T>): T
    fun <T : Any> parseSafe(text: String, kClass: KClass<T>): T?
    fun writeValueAsString(obj: Any): String
}

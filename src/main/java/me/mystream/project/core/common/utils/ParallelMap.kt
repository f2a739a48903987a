package me.mystream.project.core.common.utils

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking

/**
 * Maps every element at once and waits for all of them; the results keep the list's order.
 */
fun <A, B> List<A>.apmap(f: suspend (A) -> B): List<B> = runBlocking {
    map { async { f(it) } }.awaitAll()
}

/**
 * Runs every block at once and waits for all of them.
 */
fun argamap(vararg transforms: suspend () -> Unit) = runBlocking {
    transforms.map { async { it() } }.awaitAll()
}

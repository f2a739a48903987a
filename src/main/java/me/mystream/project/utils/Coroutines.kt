/*
 * Passes a receiver value to a suspend block on a chosen dispatcher. main and ioSafe launch the
 * block in a new scope and return its Job at once. ioWork and mainWork suspend the caller until
 * the block's result comes back.
 */
package me.mystream.project.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Work started for a value on the main thread or the IO pool. main lets a failure through to the
 * thread's handler; ioSafe logs it.
 */
object Coroutines {
    fun <T> T.main(work: suspend CoroutineScope.(T) -> Unit): Job {
        val value = this
        // Each call makes its own parentless scope, so no screen lifecycle cancels it; cancel the
        // returned Job instead.
        return CoroutineScope(Dispatchers.Main).launch { work(value) }
    }

    @JvmName("mainOf")
    fun <T> main(value: T, work: suspend CoroutineScope.(T) -> Unit): Job = value.main(work)

    fun <T> T.ioSafe(work: suspend CoroutineScope.(T) -> Unit): Job {
        val value = this
        return CoroutineScope(Dispatchers.IO).launch {
            try {
                work(value)
            } catch (e: Throwable) {
                Log.logError(e)
            }
        }
    }

    @JvmName("ioSafeOf")
    fun <T> ioSafe(value: T, work: suspend CoroutineScope.(T) -> Unit): Job = value.ioSafe(work)

    suspend fun <T, V> V.ioWork(work: suspend CoroutineScope.(V) -> T): T {
        val value = this
        // withContext hands back the block's value and rethrows its failure, so errors reach the
        // caller.
        return withContext(Dispatchers.IO) { work(value) }
    }

    suspend fun <T, V> V.mainWork(work: suspend CoroutineScope.(V) -> T): T {
        val value = this
        return withContext(Dispatchers.Main) { work(value) }
    }
}

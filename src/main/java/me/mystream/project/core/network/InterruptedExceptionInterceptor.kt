/*
 * Rethrows an InterruptedException from an OkHttp call as an IOException with it as the cause, so
 * IOException handlers also catch interruptions.
 */
package me.mystream.project.core.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class InterruptedExceptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: InterruptedException) {
            throw IOException("Request was interrupted", e)
        }
    }
}

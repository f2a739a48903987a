// Stand-in for NiceHttp's Requests (com.elvarex.nicehttp), a library no registry serves: a small
// client that hands every request to OkHttp.
package com.elvarex.nicehttp

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends requests through [baseClient] with [defaultHeaders] (a caller's header of the same name
 * wins) and a call timeout in milliseconds, [defaultTimeOut] unless the call gives one; 0 means
 * none.
 */
class Requests(val responseParser: ResponseParser? = null) {
    var defaultHeaders: Map<String, String> = emptyMap()
    var defaultTimeOut: Long = 0L
    var baseClient = OkHttpClient()

    suspend fun get(
        url: String,
        headers: Map<String, String> = emptyMap(),
        params: Map<String, String> = emptyMap(),
        timeout: Long = defaultTimeOut
    ): NiceResponse = request("GET", url, headers, params, null, null, timeout)

    /** Sends [requestBody] as it is, else [files] as multipart with [data] as its fields, else [data] as a form. */
    suspend fun post(
        url: String,
        headers: Map<String, String> = emptyMap(),
        referer: String? = null,
        data: Map<String, String>? = null,
        files: List<NiceFile>? = null,
        timeout: Long = defaultTimeOut,
        requestBody: RequestBody? = null
    ): NiceResponse {
        val body = if (requestBody != null) {
            requestBody
        } else if (files != null) {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                data?.forEach { (name, value) -> addFormDataPart(name, value) }
                files.forEach { addFormDataPart(it.file.name, it.file.name, it.file.asRequestBody()) }
            }.build()
        } else {
            FormBody.Builder().apply {
                data?.forEach { (name, value) -> add(name, value) }
            }.build()
        }
        return request("POST", url, headers, emptyMap(), referer, body, timeout)
    }

    suspend fun patch(
        url: String,
        headers: Map<String, String> = emptyMap(),
        requestBody: RequestBody? = null
    ): NiceResponse = request(
        "PATCH", url, headers, emptyMap(), null, requestBody ?: ByteArray(0).toRequestBody(), defaultTimeOut
    )

    private suspend fun request(
        method: String,
        url: String,
        headers: Map<String, String>,
        params: Map<String, String>,
        referer: String?,
        body: RequestBody?,
        timeout: Long
    ): NiceResponse = withContext(Dispatchers.IO) {
        val httpUrl = url.toHttpUrl().newBuilder().apply {
            params.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build()
        val allHeaders = Headers.Builder().apply {
            (defaultHeaders + headers).forEach { (name, value) -> set(name, value) }
            referer?.let { set("referer", it) }
        }.build()
        val request = Request.Builder().url(httpUrl).headers(allHeaders).method(method, body).build()
        baseClient.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build()
            .newCall(request).execute().use { response ->
                val responseBody = response.body!!
                // responseParser is stored but nothing here reads it, whereas NiceHttp hands it to
                // the response for parsing bodies into typed objects.
                NiceResponse(
                    response.request.url.toString(),
                    response.code,
                    response.headers,
                    responseBody.bytes(),
                    responseBody.contentType()
                )
            }
    }
}

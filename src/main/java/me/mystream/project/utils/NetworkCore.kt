/*
 * Asks the server for its status and turns server replies and failures into an error kind with a
 * message. getServerStatus runs ProjectUtils.checkPass, builds a header map off the main thread,
 * calls the server's status path and parses the decoded body into ServerStatus. Callers can pass
 * an HTTP code or a caught Exception to a toErrorResponse mapping, and toReadable gives a short
 * label for the resulting kind. Streaming is a nullable holder that converts field by field into
 * ExtractorLink.
 */
package me.mystream.project.utils

import com.fasterxml.jackson.module.kotlin.readValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.mystream.project.AcraApplication
import me.mystream.project.app
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.network.Network

object NetworkCore {
    data class Streaming(
            val host: String?,
            val name: String?,
            val url: String?,
            val referer: String?,
            val headers: Map<String, String>?,
            val quality: Int?,
    )

    /**
     * Fields are passed by position in host, name, url, referer, headers, quality order, so a
     * change to ExtractorLink's parameter order could swap values silently where their types
     * match.
     */
    fun Streaming.toExtractorLink(): ExtractorLink {
        return ExtractorLink(host, name, url, referer, headers, quality)
    }

    /**
     * Only status and message have no defaults, so a parsed body that lacks the other fields, or
     * the fallback built from a raw code, gets no update, no forced update and empty strings.
     */
    data class ServerStatus(
            val status: Int,
            val message: String,
            val update: Boolean = false,
            val forceUpdate: Boolean = false,
            val latestVersion: String = "",
            val latestVersionInt: Int = 0,
            val changelog: String = "",
            val download: String = "",
            val info: String = "",
            val premium: Boolean? = false,
            val web: String = ""
    )

    enum class ErrorResponse {
        RETRY,
        UPDATE,
        VPN,
        UNKNOWN
    }

    /**
     * Any code not listed, such as 502 or 418, falls to UPDATE with the too-old message, and 200
     * itself yields RETRY.
     */
    fun Int.toErrorResponse(): Pair<ErrorResponse, String> {
        return when (this) {
            200 -> Pair(ErrorResponse.RETRY, "Try again?")
            302 -> Pair(ErrorResponse.UPDATE, "Please update app")
            403 -> Pair(ErrorResponse.VPN, "Access denied. Please disable VPN or DNS")
            404 -> Pair(ErrorResponse.UPDATE, "Please update app")
            500 -> Pair(ErrorResponse.RETRY, "Server is busy, please try again later")
            503 -> Pair(ErrorResponse.RETRY, "Server is busy, please try again later")
            else -> Pair(
                    ErrorResponse.UPDATE,
                    "Your app version too old, please update app"
            )
        }
    }

    fun ErrorResponse.toReadable(): String {
        return when (this) {
            ErrorResponse.RETRY -> "Retry"
            ErrorResponse.UPDATE -> "Update"
            ErrorResponse.VPN -> "VPN Settings"
            ErrorResponse.UNKNOWN -> "Exit"
        }
    }

    /**
     * Checks run top to bottom on the lowercased message, and the first substring match wins, so
     * "ssl handshake timeout" gives RETRY with "Connection timeout" and not an SSL result. A null
     * message fails every check and ends in UNKNOWN with "Unknown error".
     */
    fun Exception.toErrorResponse(): Pair<ErrorResponse, String> {
        val localized = this.localizedMessage?.lowercase()
        val response = when {
            localized?.contains("unable to resolve host") == true -> Pair(
                    ErrorResponse.RETRY,
                    "Unable to connect to the server"
            )
            localized?.contains("timeout") == true -> Pair(ErrorResponse.RETRY, "Connection timeout")
            // Only an empty, non-null message reaches this branch.
            localized?.isEmpty() == true -> Pair(
                    ErrorResponse.UPDATE,
                    "Please update the app to the latest version"
            )
            localized?.contains("403") == true -> Pair(
                    ErrorResponse.VPN,
                    "Access denied. Please disable VPN or DNS"
            )
            localized?.contains("302") == true -> Pair(
                    ErrorResponse.UPDATE,
                    "Please update the app to the latest version"
            )
            localized?.contains("401") == true -> Pair(
                    ErrorResponse.RETRY,
                    "App is under maintenance"
            )
            localized?.contains("404") == true -> Pair(
                    ErrorResponse.UPDATE,
                    "Please update the app to the latest version"
            )
            // These keep the VPN kind but take the Int mapping's text; 502 has no case there, so
            // its message is the too-old update text.
            localized?.contains("500") == true -> Pair(ErrorResponse.VPN, 500.toErrorResponse().second)
            localized?.contains("502") == true -> Pair(ErrorResponse.VPN, 502.toErrorResponse().second)
            localized?.contains("503") == true -> Pair(ErrorResponse.VPN, 503.toErrorResponse().second)
            localized?.contains("ssl") == true -> Pair(ErrorResponse.VPN, "SSL Error")
            localized?.contains("handshake") == true -> Pair(
                    ErrorResponse.VPN,
                    "Handshake Error"
            )
            localized?.contains("certificate") == true -> Pair(
                    ErrorResponse.VPN,
                    "Certificate Error"
            )
            localized?.contains("peer") == true -> Pair(ErrorResponse.VPN, "Peer Error")
            localized?.contains("unreachable") == true -> Pair(
                    ErrorResponse.VPN,
                    "Unreachable Error"
            )
            localized?.contains("cannot connect to the server") == true -> Pair(
                    ErrorResponse.RETRY,
                    "Cannot connect to the server"
            )
            else -> Pair(ErrorResponse.UNKNOWN, this.localizedMessage ?: "Unknown error")
        }
        return response
    }

    /**
     * The server's status (the version gate, the latest build, its changelog and download path),
     * asked as LoginSyncCoroutine's exchange asks it. Any failure, the signing check's and the
     * native key's included, reaches the caller as an Exception.
     */
    suspend fun getServerStatus(): ServerStatus {
        val context = AcraApplication.context ?: throw IllegalStateException("No application context")
        return try {
            ProjectUtils.checkPass(context)
            // The version falls back to "0.0.0" and the version code to "0" when the package info
            // or the field is missing.
            val map = withContext(Dispatchers.IO) {
                mapOf(
                    "app" to Network.headers(context),
                    "crot" to Network.crot(),
                    "seggs" to Network.seggs(),
                    "lmao" to Network.lmao(),
                    "version" to (context.packageManager?.getPackageInfo(context.packageName ?: "", 0)?.versionName ?: "0.0.0"),
                    "versionCode" to (context.packageManager?.getPackageInfo(context.packageName ?: "", 0)?.versionCode ?: 0).toString()
                )
            }
            val response = app.get(Network.initServer(context) + "/wkwk", headers = map, timeout = 5000L)
            // A non-200 reply is still read as a status; one that does not read gives the raw code
            // and text.
            if (response.code != 200) {
                try {
                    mapper.readValue<ServerStatus>(Network.getKRex(response.text))
                } catch (e: Exception) {
                    ServerStatus(response.code, response.text)
                }
            } else {
                // On a 200 reply, a body that fails to parse is not caught here, so the caller
                // receives that exception.
                mapper.readValue<ServerStatus>(Network.getKRex(response.text))
            }
        } catch (e: Exception) {
            // Exceptions pass through unchanged, coroutine cancellation included; other Throwables
            // are wrapped, so callers only need to catch Exception.
            throw e
        } catch (t: Throwable) {
            throw Exception(t)
        }
    }
}

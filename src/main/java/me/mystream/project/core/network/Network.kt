package me.mystream.project.core.network

import android.content.Context
import androidx.preference.PreferenceManager
import com.elvarex.nicehttp.Requests
import com.fasterxml.jackson.module.kotlin.readValue
import me.mystream.project.app
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.utils.AESCipher
import me.mystream.project.utils.ProvidersInfoJson
import okhttp3.Cache
import java.io.File

/**
 * The app's own server: its address, the premium state it reports and the encoded values every
 * request to it carries.
 */
object Network {
    // The preference that holds the server's address; nothing is contacted while it is unset.
    private const val SERVER_KEY = "app_server_key"

    var fetchedServer = ""
    // The account the premium state belongs to, as the server sends it, encrypted.
    var serverInfo = ""
    // When the premium subscription ends, in milliseconds.
    var subsex = 0L
    var afjsaf = ""

    // The key the server's replies are encrypted with, held by the native library.
    private external fun getServerKey(): String

    /**
     * Gives the shared client a disk cache and turns an interrupted call into an IOException.
     */
    fun initClient(requests: Requests, context: Context) {
        requests.baseClient = requests.baseClient.newBuilder()
            .cache(Cache(File(context.cacheDir, "http_cache"), 50L * 1024 * 1024))
            .addInterceptor(InterruptedExceptionInterceptor())
            .build()
    }

    fun initServer(context: Context): String {
        fetchedServer = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(SERVER_KEY, null) ?: ""
        return fetchedServer
    }

    /**
     * The address of each host as the server lists it.
     */
    suspend fun initApis(): List<ProvidersInfoJson> =
        mapper.readValue(app.get("$fetchedServer/providers").text)

    /**
     * True when the decrypted premium data names this account.
     */
    fun ServerInfo(uRex: String, id: String): Boolean = uRex.isNotEmpty() && uRex == id

    fun getKRex(text: String): String = AESCipher(getServerKey()).decrypt(text).decodeToString()

    fun path(info: String) = wkWkWkPath(info)

    fun crot() = wkWkWkCrot()

    fun seggs() = wkWkWkSeggs()

    fun lmao() = wkWkWkLmao()

    fun headers(context: Context) = wkWkWkHeaders(context)

    fun ayoLmao(context: Context) = checkServerHeaders(context)
}

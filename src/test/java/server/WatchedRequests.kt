package server

import java.util.concurrent.CopyOnWriteArrayList
import me.mystream.project.app
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The requests the app has sent to the services a test watches since the last start(), each as
 * [seen] names it (null for a request not watched), seen ahead of the stand-in server. While
 * [failing], a watched request is answered 500 here instead.
 */
open class WatchedRequests(private val seen: (HttpUrl) -> String?) : CopyOnWriteArrayList<String>() {
    @Volatile var failing = false
    private var installed = false

    fun start() {
        StubServer.start()
        if (!installed) {
            app.baseClient = app.baseClient.newBuilder().apply {
                // Only the watched services: another test's work still running (a player's, a
                // page's) may reach other hosts meanwhile.
                interceptors().add(0, Interceptor { chain ->
                    val request = chain.request()
                    val entry = seen(request.url) ?: return@Interceptor chain.proceed(request)
                    add(entry)
                    if (!failing) return@Interceptor chain.proceed(request)
                    Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(500).message("down")
                        .body("down".toResponseBody()).build()
                })
            }.build()
            installed = true
        }
        failing = false
        clear()
    }
}

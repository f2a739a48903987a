// Stand-in server: answers, on this machine, for the outside services the app reads (the source
// sites, their APIs, the video hosts, the app's own backend). Not part of the app.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import me.mystream.project.app
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One request as a service sees it: the host it was sent to, its path, query and form fields. */
class Call(
    val method: String,
    val host: String,
    val path: String,
    val query: Map<String, String>,
    val form: Map<String, String>,
    val headers: Map<String, String>,
    val body: String = "",
)

class Reply(val code: Int, val body: ByteArray, val type: String, val location: String? = null)

fun html(text: String) = Reply(200, text.toByteArray(), "text/html; charset=utf-8")
fun json(value: Any) = Reply(200, Catalogue.mapper.writeValueAsBytes(value), "application/json")
fun redirect(url: String) = Reply(302, ByteArray(0), "text/plain", url)

/** A service: the hosts it answers for and its answer to a call, null when it has none (404). */
interface Service {
    val hosts: List<String>
    fun answer(call: Call): Reply?
}

object StubServer {
    // Each service of this folder; a host that none names is answered 404.
    val services = mutableListOf<Service>(
        OtakudesuSite, KuramanimeSite, SamehadakuSite, AnimeSailSite, OploverzSite, VunimeApi, Telegram, Files,
        YoutubeSite, Backend, FiledonHost, MixdropHost, Mp4uploadHost, JWPlayerHosts, FilesimHosts, Uservideo,
        Tolstoy,
        Posters,
        AniList, Kitsu, Disqus, Translate
    )

    private var server: HttpServer? = null
    var port = 0
        private set

    /**
     * Starts the server on a free port of 127.0.0.1 (once) and routes the shared client `app`
     * there: each request keeps its host in the Host header, and the reply carries the original
     * request. Redirects are followed here, so that they also come back to this server.
     */
    fun start(): Int {
        server?.let { return port }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        http.executor = java.util.concurrent.Executors.newCachedThreadPool()
        http.start()
        server = http
        port = http.address.port
        app.baseClient = app.baseClient.newBuilder().addInterceptor(interceptor).build()
        return port
    }

    private val direct = OkHttpClient.Builder().followRedirects(false).build()

    private val interceptor = Interceptor { chain -> route(chain.request()) }

    private fun route(original: Request): Response {
        var request = original
        repeat(5) {
            val local = request.newBuilder()
                .url(request.url.newBuilder().scheme("http").host("127.0.0.1").port(port).build())
                .header("Host", request.url.host)
                // A body's length on a request without one (Filedon's links carry their page's reply
                // headers) would keep this server waiting for it; a web server answers such requests.
                .apply { if (request.body == null) removeHeader("Content-Length") }
                .build()
            val response = direct.newCall(local).execute().newBuilder().request(request).build()
            // A redirect to another scheme (an app link) comes back as it is, for the caller to open.
            val next = response.header("Location")?.let { request.url.resolve(it) }
            if (!response.isRedirect || next == null) return response
            response.close()
            request = Request.Builder().url(next).headers(request.headers).build()
        }
        throw java.io.IOException("too many redirects from ${original.url}")
    }

    private fun serve(exchange: HttpExchange) {
        val host = (exchange.requestHeaders.getFirst("Host") ?: "").substringBefore(":")
        val body = exchange.requestBody.readBytes().decodeToString()
        val form = if (exchange.requestHeaders.getFirst("Content-Type")?.contains("form-urlencoded") == true) {
            fields(body)
        } else {
            emptyMap()
        }
        val call = Call(
            exchange.requestMethod,
            host,
            exchange.requestURI.rawPath.let { URLDecoder.decode(it, "UTF-8") },
            fields(exchange.requestURI.rawQuery ?: ""),
            form,
            exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() },
            body,
        )
        val service = services.firstOrNull { service -> service.hosts.any { host == it || host.endsWith(".$it") } }
        val reply = try {
            service?.answer(call) ?: Reply(404, "not found".toByteArray(), "text/plain")
        } catch (e: Exception) {
            Reply(500, e.toString().toByteArray(), "text/plain")
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        // A HEAD reply gives its length in the header, with no body.
        val head = call.method == "HEAD"
        if (head) exchange.responseHeaders.add("Content-Length", "${reply.body.size}")
        exchange.sendResponseHeaders(reply.code, if (head || reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (!head) exchange.responseBody.write(reply.body)
    }

    private fun fields(text: String): Map<String, String> = text.split("&").filter { it.isNotEmpty() }
        .associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
}

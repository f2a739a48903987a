// Stand-in server: the WebCast relay where a web player (the page that shows the QR code) and
// the app meet: Socket.IO (the protocol of the app's client) over HTTP long-polling, under
// Jetty's servlet, on its own free port of 127.0.0.1. Not part of the app.
package server

import com.fasterxml.jackson.module.kotlin.readValue
import io.socket.engineio.server.EngineIoServer
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import jakarta.servlet.http.HttpServlet
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.eclipse.jetty.ee10.servlet.ServletContextHandler
import org.eclipse.jetty.ee10.servlet.ServletHolder
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.server.ServerConnector
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * A page sends `create_room` {room_id, device_name} and gets `room_created` {room_id} (a new id
 * when it gives none). An app, connected with `app_version` in its query, gets `version_error`
 * when that is under webcast.json's minimum; its `join_room` {room_id, device_id} is answered
 * `room_joined` then `streaming_ready` with the page's device, or `join_error` for a room no page
 * holds. The page gets `device_joined` {device_id}. The events webcast.json lists are relayed to
 * the others of the sender's room. A page that leaves closes its room.
 */
object WebCastServer {
    private class Settings(val minimum_app_version: Int = 0, val relayed_events: List<String> = emptyList())

    private val settings: Settings =
        Catalogue.mapper.readValue(WebCastServer::class.java.getResourceAsStream("/server/webcast.json")!!)

    /** The lowest app_version let in (webcast.json's, unless a test sets another). */
    @Volatile var minimumAppVersion = settings.minimum_app_version

    private class Room(val id: String, val page: SocketIoSocket, val device: String)

    private val rooms = ConcurrentHashMap<String, Room>()
    /** The room each connected socket is in, by socket id. */
    private val memberOf = ConcurrentHashMap<String, String>()
    private var jetty: Server? = null
    private var roomCount = 0

    var port = 0
        private set

    /** Starts the server once; its address is http://127.0.0.1:port. */
    @Synchronized
    fun start(): Int {
        jetty?.let { return port }
        val engine = EngineIoServer()
        SocketIoServer(engine).namespace("/").on("connection") { args -> onConnection(args[0] as SocketIoSocket) }
        val context = ServletContextHandler()
        context.contextPath = "/"
        context.addServlet(ServletHolder(object : HttpServlet() {
            override fun service(request: HttpServletRequest, response: HttpServletResponse) =
                engine.handleRequest(request, response)
        }).apply { isAsyncSupported = true }, "/socket.io/*")
        val server = Server()
        val connector = ServerConnector(server).apply { host = "127.0.0.1"; port = 0 }
        server.addConnector(connector)
        server.handler = context
        server.start()
        jetty = server
        port = connector.localPort
        return port
    }

    private fun onConnection(socket: SocketIoSocket) {
        val version = socket.initialQuery["app_version"]?.toIntOrNull()
        if (version != null && version < minimumAppVersion) {
            socket.send("version_error", JSONObject().put(
                "message", "WebCast needs app version $minimumAppVersion or newer; this app is $version"))
        }
        socket.on("create_room") { args -> createRoom(socket, args.firstOrNull() as? JSONObject ?: JSONObject()) }
        socket.on("join_room") { args -> joinRoom(socket, args.firstOrNull() as? JSONObject ?: JSONObject()) }
        settings.relayed_events.forEach { event ->
            socket.on(event) { args -> memberOf[socket.id]?.let { socket.broadcast(it, event, *args) } }
        }
        socket.on("disconnect") {
            val room = memberOf.remove(socket.id)
            if (room != null && rooms[room]?.page == socket) rooms.remove(room)
        }
    }

    private fun createRoom(page: SocketIoSocket, payload: JSONObject) {
        val id = payload.optString("room_id").ifBlank { synchronized(this) { "room${++roomCount}" } }
        rooms[id] = Room(id, page, payload.optString("device_name").ifBlank { "Web player" })
        memberOf[page.id] = id
        page.joinRoom(id)
        page.send("room_created", JSONObject().put("room_id", id))
    }

    private fun joinRoom(app: SocketIoSocket, payload: JSONObject) {
        val id = payload.optString("room_id")
        val room = rooms[id]
        if (room == null) {
            app.send("join_error", JSONObject().put("message", "No player holds room '$id'"))
            return
        }
        val device = payload.optString("device_id")
        memberOf[app.id] = id
        app.joinRoom(id)
        app.send("room_joined", JSONObject().put("room_id", id).put("device_id", device))
        app.send("streaming_ready", JSONObject().put("room_id", id).put("device_id", room.device))
        room.page.send("device_joined", JSONObject().put("device_id", device))
    }
}

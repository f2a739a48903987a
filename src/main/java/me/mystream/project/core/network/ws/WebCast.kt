/*
 * Keeps one Socket.IO connection to a cast server and relays playback commands and state for a
 * single room. connect opens the socket, stores the parsed host, port and scheme in
 * connectionInfo, registers the listeners, then waits and reports whether the socket came up. The
 * @JvmStatic handlers update shared fields (duration, maxDuration, volume, roomId,
 * isRoomConnected) before firing webCastEvent, so observers read the new values. Commands emit
 * with the current roomId, so join should come first. Errors wait in lastErrorMessage until
 * consumeLastError reads and clears them.
 */
package me.mystream.project.core.network.ws

import android.net.Uri
import android.os.Build
import com.fasterxml.jackson.core.type.TypeReference
import io.socket.client.IO
import io.socket.client.Socket
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.utils.Event
import org.json.JSONObject
import socket.listeners.WebCastRouter

object WebCast {
    data class ConnectionInfo(
        val serverUrl: String,
        val roomId: String,
        val serverHost: String,
        val serverPort: Int,
        val isSecure: Boolean,
        val deviceName: String? = null
    ) {
        val serverLabel: String
            get() {
                // For example, a secure server on 443 shows as just the host, while an insecure
                // server on the parsed default of 5000 shows as "host:5000".
                val isDefaultPort = (isSecure && serverPort == 443) || (!isSecure && serverPort == 80)
                return if (isDefaultPort || serverPort <= 0) serverHost else "$serverHost:$serverPort"
            }
    }

    var duration: Int = 0           // Current video progression / Video seek position
    var maxDuration: Int = 0        // Maximum value of the seek bar
    var volume: Int = 0
    /**
     * Set true only by onRoomReady; cleared on disconnect, on join error and whenever the socket
     * is released.
     */
    var isRoomConnected: Boolean = false
        private set

    data class Message(val message: String?)
    data class RoomID(val room_id: String?, val device_id: String?)
    data class Time(val time: Double?)
    enum class WebCastEvent { DISCONNECTED, CONNECTED, JOINED, READY, PLAY, PAUSE, STOP, ERROR, SEEK, VOLUME }

    val webCastEvent = Event<WebCastEvent>()

    @Volatile var connectionInfo: ConnectionInfo? = null
        private set

    /**
     * Only non-blank messages overwrite it, so an earlier useful message survives a later empty
     * one.
     */
    @Volatile private var lastErrorMessage: String? = null

    private var socket: Socket? = null
    private var currentServerUrl: String? = null
    private var roomId = ""

    @Synchronized fun connect(serverUrl: String? = null): Boolean {
        val targetServerUrl = (serverUrl ?: connectionInfo?.serverUrl)?.trimEnd('/') ?: return false

        // A live socket to the same URL is reused rather than rebuilt.
        socket?.let { if (it.connected() && currentServerUrl == targetServerUrl) return true }

        return try {
            // The old socket is released first so its events stop reaching the shared handlers
            // before the new socket replaces it.
            releaseSocket()
            currentServerUrl = targetServerUrl

            val (serverHost, serverPort, isSecureServer) = parseServerComponents(targetServerUrl)
            // Copying keeps the roomId and deviceName set by prepareConnection; with no prior info
            // the room starts empty.
            connectionInfo = connectionInfo?.copy(serverUrl = targetServerUrl, serverHost = serverHost, serverPort = serverPort, isSecure = isSecureServer)
                ?: ConnectionInfo(targetServerUrl, "", serverHost, serverPort, isSecureServer)

            // The server can answer a mismatched version with "version_error", handled by
            // onVersionError.
            socket = IO.socket(targetServerUrl, IO.Options().apply { query = "app_version=22" })
            setupSocketListeners()
            socket!!.connect()

            // Give the socket a moment to establish the connection
            Thread.sleep(1000)
            // The result reflects the state after the one-second wait, which blocks the caller
            // while the object's lock is held.
            val connected = socket!!.connected()
            if (!connected) setError("Unable to connect to server")
            connected
        } catch (ex: Exception) {
            // Falls back from localized message to message to toString so some text is always
            // recorded.
            setError(ex.localizedMessage ?: ex.message ?: ex.toString())
            false
        }
    }

    private fun emitSocketEvent(event: String, vararg data: Pair<String, Any?>) {
        // Commands issued before connect are dropped without error.
        if (socket == null) return
        val payload = JSONObject().apply { data.forEach { (key, value) -> put(key, value) } }
        socket!!.emit(event, payload)
    }

    private fun parseServerComponents(serverUrl: String): Triple<String, Int, Boolean> = try {
        val endpoint = Uri.parse(serverUrl)
        val host = endpoint.host ?: serverUrl
        val secure = endpoint.scheme.equals("https", ignoreCase = true)
        val port = if (endpoint.port != -1) endpoint.port else (if (secure) 443 else 5000)
        Triple(host, port, secure)
    } catch (_: Exception) { Triple(serverUrl, 5000, false) }

    private fun releaseSocket() {
        socket?.also { currentSocket ->
            try {
                // All listeners are removed before disconnecting, so this disconnect does not
                // reach onDisconnect; disconnect() fires DISCONNECTED itself for that reason.
                currentSocket.off()
                if (currentSocket.connected()) currentSocket.disconnect()
            } catch (_: Exception) {
            }
        }
        // roomId is left as is here; callers that need it cleared do so themselves.
        isRoomConnected = false
    }

    private fun setError(message: String?) {
        if (!message.isNullOrBlank()) lastErrorMessage = message
    }

    /**
     * Each socket event goes to its handler below through WebCastRouter, whose index names it;
     * the position reports share onRemoteTime.
     */
    private fun setupSocketListeners() {
        socket!!.on("connect", WebCastRouter(0))
        socket!!.on("disconnect", WebCastRouter(10))
        socket!!.on("connect_error", WebCastRouter(11))
        socket!!.on("join_error", WebCastRouter(12))
        socket!!.on("room_joined", WebCastRouter(1))
        socket!!.on("streaming_ready", WebCastRouter(2))
        socket!!.on("version_error", WebCastRouter(3))
        socket!!.on("play_video", WebCastRouter(4))
        socket!!.on("pause_video", WebCastRouter(5))
        socket!!.on("resume_video", WebCastRouter(6))
        socket!!.on("duration_video", WebCastRouter(7))
        // Shared handler for "sync_video" and "seek_video" payloads
        val onRemoteTime: (JSONObject) -> Unit = { payload ->
            if (payload.has("time")) {
                // A missing, non-numeric or negative time is ignored rather than moving the
                // position.
                val remoteTime = payload.optDouble("time", Double.NaN)
                if (!remoteTime.isNaN() && remoteTime >= 0.0) updateRemoteProgress(remoteTime)
            }
        }
        socket!!.on("sync_video") { args ->
            (args.firstOrNull() as? JSONObject)?.let(onRemoteTime)
        }
        socket!!.on("seek_video") { args ->
            (args.firstOrNull() as? JSONObject)?.let(onRemoteTime)
        }
        socket!!.on("adjust_volume", WebCastRouter(8))
        socket!!.on("video_state", WebCastRouter(9))
    }

    @JvmStatic
    fun onConnect(args: Array<Any?>) = webCastEvent(WebCastEvent.CONNECTED)

    @JvmStatic
    fun onDisconnect(args: Array<Any?>) {
        isRoomConnected = false
        roomId = ""
        webCastEvent(WebCastEvent.DISCONNECTED)
    }

    @JvmStatic
    fun onConnectError(args: Array<Any?>) {
        // The first argument is stringified whatever its type; a blank result keeps the previous
        // error.
        setError(args.firstOrNull()?.toString()?.takeIf { it.isNotBlank() })
        webCastEvent(WebCastEvent.ERROR)
    }

    @JvmStatic
    fun onJoinError(args: Array<Any?>) {
        isRoomConnected = false
        roomId = ""
        // A payload without a usable message falls back to a fixed text so ERROR observers always
        // have something to show.
        setError((args.firstOrNull() as? JSONObject)?.optString("message")?.takeIf { it.isNotBlank() } ?: "Join room failed")
        webCastEvent(WebCastEvent.ERROR)
    }

    @JvmStatic
    fun onRoomJoined(args: Array<Any?>) {
        args.firstOrNull()?.let {
            // A payload without room_id leaves roomId empty; connectionInfo stays null if connect
            // or prepareConnection never set it.
            roomId = mapper.readValue(it.toString(), object : TypeReference<RoomID>() {}).room_id ?: ""
            connectionInfo = connectionInfo?.copy(roomId = roomId)
            webCastEvent(WebCastEvent.JOINED)
        }
    }

    @JvmStatic
    fun onRoomReady(args: Array<Any?>) {
        args.firstOrNull()?.let {
            val payload = mapper.readValue(it.toString(), object : TypeReference<RoomID>() {})
            // Unlike onRoomJoined, a missing room_id keeps the current roomId.
            roomId = payload.room_id ?: roomId
            isRoomConnected = true
            // The server-reported device_id becomes the displayed device name.
            updateDeviceName(payload.device_id)
            webCastEvent(WebCastEvent.READY)
        }
    }

    @JvmStatic
    fun onVersionError(args: Array<Any?>) {
        setError((args.firstOrNull() as? JSONObject)?.optString("message")?.takeIf { it.isNotBlank() } ?: "Update required to use WebCast")
        webCastEvent(WebCastEvent.ERROR)
        // The socket object is kept, but isWebCastConnected turns false afterwards.
        socket?.disconnect()
    }

    @JvmStatic
    fun onPlayVideo(args: Array<Any?>) = webCastEvent(WebCastEvent.PLAY)

    @JvmStatic
    fun onPauseVideo(args: Array<Any?>) = webCastEvent(WebCastEvent.PAUSE)

    @JvmStatic
    fun onResumeVideo(args: Array<Any?>) = webCastEvent(WebCastEvent.PLAY)

    @JvmStatic
    fun onDurationVideo(args: Array<Any?>) {
        args.firstOrNull()?.let {
            // For example, 125.6 rounds to 126; NaN is dropped and negatives become 0. SEEK fires
            // only when the maximum actually changes.
            val time = mapper.readValue(it.toString(), object : TypeReference<Time>() {})
                .time?.takeIf { value -> !value.isNaN() }?.roundToInt()?.coerceAtLeast(0)
            if (time != null && maxDuration != time) {
                maxDuration = time
                webCastEvent(WebCastEvent.SEEK)
            }
        }
    }

    @JvmStatic
    fun onAdjustVolume(args: Array<Any?>) {
        val payload = args.firstOrNull() as? JSONObject ?: return
        val volume = payload.optDouble("volume", -1.0)
        // The server sends volume on a 0–1 scale; values outside it, or missing, are ignored.
        if (volume !in 0.0..1.0) return
        // toInt truncates, so 0.57 becomes 56 because of floating-point error.
        this.volume = (volume * 100).toInt()
        webCastEvent(WebCastEvent.VOLUME)
    }

    @JvmStatic
    fun onVideoState(args: Array<Any?>) {
        val payload = args.firstOrNull() as? JSONObject ?: return
        // Time is applied before the new duration, so it is clamped against the previous
        // maxDuration.
        payload.optDouble("time", Double.NaN).takeIf { !it.isNaN() }?.let(::updateRemoteProgress)
        payload.optDouble("duration", Double.NaN).takeIf { !it.isNaN() }?.let {
            maxDuration = it.roundToInt().coerceAtLeast(0)
        }
        // A state payload without volume resets it to 0.
        volume = (payload.optDouble("volume", 0.0) * 100).toInt()
        // Without is_playing no play or pause event fires; only the SEEK from the time update
        // does.
        if (payload.has("is_playing")) {
            val event = if (payload.optBoolean("is_playing")) WebCastEvent.PLAY else WebCastEvent.PAUSE
            webCastEvent(event)
        }
    }

    private fun updateRemoteProgress(timeSeconds: Double) {
        val remoteSeconds = timeSeconds.coerceAtLeast(0.0).roundToInt()
        // If maxDuration is 0 there is no upper bound; with a maximum of 120, a time of 130.4
        // becomes 120.
        duration = remoteSeconds.coerceIn(0, if (maxDuration > 0) maxDuration else Int.MAX_VALUE)
        webCastEvent(WebCastEvent.SEEK)
    }

    /**
     * Reads and clears in one step, so each error is reported once.
     */
    fun consumeLastError(): String? = lastErrorMessage.also { lastErrorMessage = null }

    fun disconnect() {
        releaseSocket()
        connectionInfo = null
        currentServerUrl = null
        roomId = ""
        isRoomConnected = false
        webCastEvent(WebCastEvent.DISCONNECTED)
    }

    /**
     * Reflects the socket only, not whether a room has been joined or made ready.
     */
    fun isWebCastConnected(): Boolean = socket?.connected() == true
    fun join(room: String) {
        roomId = room
        connectionInfo = connectionInfo?.copy(roomId = room)
        // The device is identified to the server by brand and model.
        emitSocketEvent("join_room", "room_id" to room, "device_id" to (Build.BRAND + " " + Build.MODEL))
    }
    fun pause() = emitSocketEvent("pause_video", "room_id" to roomId)
    fun play(url: String) = emitSocketEvent("play_video", "room_id" to roomId, "url" to url)
    fun prepareConnection(info: ConnectionInfo) { connectionInfo = info }
    fun resume() = emitSocketEvent("resume_video", "room_id" to roomId)
    /**
     * progress is sent as a whole number of seconds, on the same scale as duration.
     */
    fun seekTo(progress: Int) = emitSocketEvent("seek_video", "room_id" to roomId, "time" to progress)
    /**
     * Does nothing while connectionInfo is null.
     */
    fun updateDeviceName(name: String?) { connectionInfo = connectionInfo?.copy(deviceName = name) }
    /**
     * Converts the 0–100 level back to the server's 0–1 scale: 55 becomes 0.55.
     */
    fun volume(level: Int) = emitSocketEvent("adjust_volume", "room_id" to roomId, "volume" to (level / 100.0))
}

package me.mystream.project.ui.cast

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.google.zxing.client.android.Intents
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import me.mystream.project.R
import me.mystream.project.core.network.ws.WebCast
import me.mystream.project.MainScreen
import me.mystream.project.OpenedActivities
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.WebCastServer

/** WebCast: a web player's QR code scanned on the WebCast page, then the player run from it. */
@RunWith(RobolectricTestRunner::class)
class WebCastTest {
    @get:Rule
    val opened = OpenedActivities()

    /** The web player: opens a room on the server and records what reaches it. */
    class Player(port: Int, room: String, device: String) {
        private val received = LinkedBlockingQueue<Pair<String, JSONObject?>>()
        val socket: Socket = IO.socket("http://127.0.0.1:$port")

        init {
            listOf("room_created", "device_joined", "resume_video", "pause_video", "seek_video").forEach { event ->
                socket.on(event) { args -> received.add(event to args.firstOrNull() as? JSONObject) }
            }
            socket.connect()
            socket.emit("create_room", JSONObject().put("room_id", room).put("device_name", device))
            next("room_created")
        }

        /** The next event that reached the player, which must be the one named. */
        fun next(event: String): JSONObject? {
            val (name, payload) = received.poll(10, TimeUnit.SECONDS) ?: error("nothing reached the player")
            assertEquals(event, name)
            return payload
        }

        fun send(event: String, payload: JSONObject) = socket.emit(event, payload)
    }

    private var port = 0
    private val players = mutableListOf<Player>()
    private val pages = mutableListOf<MainScreen>()

    @Before
    fun start() {
        port = WebCastServer.start()
        WebCastServer.minimumAppVersion = 20
        // The app gives a connection one second; the first one of a run loads the classes.
        IO.socket("http://127.0.0.1:$port").apply { connect() }.also { warm ->
            waitUntil { warm.connected() }
            warm.disconnect()
        }
    }

    @After
    fun stop() {
        WebCast.disconnect()
        players.forEach { it.socket.disconnect() }
        // A page left open would go on taking WebCast's events (and reading its errors).
        pages.forEach { page ->
            page.activity.supportFragmentManager.run { beginTransaction().remove(findFragmentById(R.id.nav_host_fragment)!!).commitNow() }
        }
    }

    private fun player(room: String, device: String = "Chromium") = Player(port, room, device).also { players += it }

    /** MainActivity behind its start wall, on the WebCast page. */
    private fun open() = MainScreen().also {
        pages += it
        it.navController.navigate(R.id.navigation_webcast)
        it.idle()
    }

    private fun MainScreen.text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Taps Scan and gives the scanner's result, as the capture activity returns it. */
    private fun MainScreen.scan(contents: String) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.findViewById<View>(R.id.connect).performClick()
        val scanner = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PortraitCaptureActivity::class.java.name, scanner.intent.component!!.className)
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
        idle()
    }

    /** The connection a scan leads to, once the page has tried it. */
    private fun MainScreen.scanned(contents: String): WebCast.ConnectionInfo? {
        scan(contents)
        val info = WebCast.connectionInfo
        assertTrue(waitFor { activity.findViewById<View>(R.id.result_loading).visibility == View.GONE })
        WebCast.disconnect()
        idle()
        return info
    }

    @Test
    fun aScannedPlayerIsReadyAndRunFromThePage() {
        val player = player("kamar1", "Chromium on Linux")
        val page = open()
        assertEquals(page.activity.getString(R.string.webcast_scan_instruction), page.text(R.id.info))
        // The cast mini controller sits in its holder, hidden with no cast session.
        assertTrue(page.activity.supportFragmentManager.findFragmentById(R.id.cast_mini_controller) is CastMiniControllerFragment)
        assertEquals(View.GONE, page.activity.findViewById<View>(R.id.mini_player_controller_holder).visibility)

        page.scan("kamar1@127.0.0.1:$port")
        assertTrue(page.waitFor { page.text(R.id.info) == page.activity.getString(R.string.webcast_ready) })
        assertEquals("Server: 127.0.0.1:$port", page.text(R.id.server_value))
        assertEquals("Room: kamar1", page.text(R.id.room_value))
        assertEquals("Device: Chromium on Linux", page.text(R.id.device_value))
        assertTrue(player.next("device_joined")!!.getString("device_id").isNotBlank())

        // The player's state moves the bar; play/pause and ±30 s reach the player.
        player.send("video_state", JSONObject().put("time", 40).put("duration", 600).put("volume", 0.5).put("is_playing", false))
        val bar = page.activity.findViewById<SeekBar>(R.id.webcast_seek_bar)
        assertTrue(page.waitFor { bar.progress == 40 && bar.max == 600 })
        page.activity.findViewById<View>(R.id.exo_play_pause).performClick()
        assertEquals("kamar1", player.next("resume_video")!!.getString("room_id"))
        page.activity.findViewById<View>(R.id.btn_play_fwd).performClick()
        assertEquals(70, player.next("seek_video")!!.getInt("time"))
        page.activity.findViewById<View>(R.id.btn_play_rwd).performClick()
        assertEquals(40, player.next("seek_video")!!.getInt("time"))
        player.send("video_state", JSONObject().put("time", 41).put("is_playing", true))
        assertTrue(page.waitFor { page.text(R.id.webcast_status) == page.activity.getString(R.string.webcast_status_playing) })
        page.activity.findViewById<View>(R.id.exo_play_pause).performClick()
        player.next("pause_video")

        // The JSON form joins a room just the same.
        page.activity.findViewById<View>(R.id.connect).performClick()
        assertTrue(page.waitFor { page.text(R.id.info) == page.activity.getString(R.string.webcast_scan_instruction) })
        player("kamar2", "Firefox")
        page.scan("""{"room_id": "kamar2", "host": "127.0.0.1", "port": $port}""")
        assertTrue(page.waitFor { page.text(R.id.device_value) == "Device: Firefox" })
    }

    private fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aWrongCodeOrAnUnknownRoomIsSaidOnThePage() {
        val page = open()
        page.scan("hello")
        assertEquals(page.activity.getString(R.string.webcast_invalid_qr), message())
        page.scan("nowhere@127.0.0.1:$port")
        assertTrue(page.waitFor { message() == "No player holds room 'nowhere'" })
        assertEquals(page.activity.getString(R.string.webcast_scan_instruction), page.text(R.id.info))
    }

    @Test
    fun scanFormsAndTheirPorts() {
        val page = open()
        // A port in the code wins over the address's; webcasts is secure on 443; a bare host is on 5000.
        val hinted = page.scanned("""{"room_id": "a", "server_url": "http://127.0.0.1:7000", "port": 7001, "device_name": "TV"}""")!!
        assertEquals(listOf("http://127.0.0.1:7001", 7001, "TV"), listOf(hinted.serverUrl, hinted.serverPort, hinted.deviceName))
        val secure = page.scanned("webcasts://127.0.0.1/b")!!
        assertEquals(listOf("https://127.0.0.1", 443, true, "b"), listOf(secure.serverUrl, secure.serverPort, secure.isSecure, secure.roomId))
        val bare = page.scanned("c@127.0.0.1")!!
        assertEquals(listOf("http://127.0.0.1:5000", 5000, "127.0.0.1:5000"), listOf(bare.serverUrl, bare.serverPort, bare.serverLabel))
        WebCast.disconnect()
        page.scan("d@e@127.0.0.1")
        assertNull(WebCast.connectionInfo)
    }

    @Test
    fun thePlayersReportsAndTheServersRefusal() {
        val player = player("kamar3")
        assertTrue(WebCast.connect("http://127.0.0.1:$port"))
        WebCast.join("kamar3")
        player.next("device_joined")
        // A volume outside 0..1 is ignored; a position past the length stops at it.
        player.send("video_state", JSONObject().put("time", 10).put("duration", 120).put("volume", 0.25))
        player.send("adjust_volume", JSONObject().put("volume", 1.5))
        player.send("sync_video", JSONObject().put("time", 130.4))
        assertTrue(waitUntil { WebCast.duration == 120 })
        assertEquals(25, WebCast.volume)

        // An app under the server's minimum is refused and let go; each reason is read once.
        WebCast.disconnect()
        WebCastServer.minimumAppVersion = 23
        val read = mutableListOf<String?>()
        val onEvent: (WebCast.WebCastEvent) -> Unit = { if (it == WebCast.WebCastEvent.ERROR) read += WebCast.consumeLastError() }
        WebCast.webCastEvent += onEvent
        assertFalse(WebCast.connect("http://127.0.0.1:$port"))
        WebCast.webCastEvent -= onEvent
        assertEquals(listOf("WebCast needs app version 23 or newer; this app is 22"), read)
        assertEquals("Unable to connect to server", WebCast.consumeLastError())
        assertNull(WebCast.consumeLastError())
        assertFalse(WebCast.isRoomConnected)
    }

    private fun waitUntil(done: () -> Boolean): Boolean {
        repeat(100) {
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}

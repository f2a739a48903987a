/*
 * Drives a remote-control screen for a WebCast session: the user scans a QR code, the payload is
 * parsed into connection details, and the fragment connects and joins a room through the shared
 * WebCast object. WebCast events then switch the UI between a pre-connect panel and a player
 * panel. A once-per-second loop polls WebCast for position and duration. Button taps send seek,
 * pause and resume commands to WebCast, and the shown player state changes when the matching
 * events arrive, not on the tap itself. The view binding exists only between onCreateView and
 * onDestroyView, and the event subscription, polling loop and binding are released together there.
 */
package me.mystream.project.ui.cast

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.mystream.project.R
import me.mystream.project.core.common.Utils
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.network.ws.WebCast
import me.mystream.project.core.network.ws.WebCast.WebCastEvent
import me.mystream.project.databinding.FragmentWebcastBinding
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper

import org.json.JSONObject

class FragmentWebCast : Fragment() {

    /**
     * Backing field for the view binding; it is non-null only while the view exists, so binding
     * must not be read after onDestroyView.
     */
    private var _binding: FragmentWebcastBinding? = null
    private val binding get() = _binding!!

    /**
     * Registered as a field initializer so registration happens before the fragment is started, as
     * the Activity Result API requires; the result is routed through the companion with this
     * fragment passed in.
     */
    private val scanLauncher = registerForActivityResult(ScanContract()) { onScanResult(this, it) }

    /**
     * Same registration rule as the scan launcher; a grant opens the scanner, a denial shows an
     * alert.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onCameraPermissionResult(this, it) }

    /**
     * Handle of the polling loop, kept so that a second start is ignored and stop can cancel it.
     */
    private var progressJob: Job? = null
    /**
     * Mirrors the remote playback state; only events and resets change it, never the play/pause
     * tap itself.
     */
    private var isPlaying = false
    /**
     * Last non-blank status shown; null makes updateStatus fall back to the device or title text.
     */
    private var lastStatus: String? = null

    /**
     * True while the user drags the seek bar, so polling does not move the thumb under their
     * finger.
     */
    private var isScrubbing = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated only when no binding is held; onDestroyView clears it, so each new view gets a
        // fresh binding.
        if (_binding == null) {
            _binding = FragmentWebcastBinding.inflate(inflater, container, false)
        }
        // Subscribed per view and removed with the same bound function reference in onDestroyView,
        // pairing the subscription with the view's lifetime.
        WebCast.webCastEvent += ::webCastEventResponse
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WebCast.webCastEvent -= ::webCastEventResponse
        // Cancels the polling loop before the binding is cleared, since each tick writes to views.
        stopProgressUpdates()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, "WebCast")
        UIHelper.fixPaddingStatusbar(binding.statusBar)
        // setupLayout ends with refreshState, which rebuilds the UI from WebCast's current state
        // for a view created after events were already sent.
        setupLayout()
    }

    private fun setupLayout() {
        binding.scanHint.text = WebCastWebser
        binding.scanHint.visibility = View.VISIBLE
        binding.connect.setOnClickListener(CastClickListener(this, 0))
        binding.disconnect.setOnClickListener(CastActionClickListener(0))
        binding.btnPlayRwd.setOnClickListener(CastClickListener(this, 1))
        binding.btnPlayFwd.setOnClickListener(CastClickListener(this, 2))
        binding.exoPlayPause.setOnClickListener(CastClickListener(this, 3))
        binding.webcastSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Seek bar units are seconds, so dragging to 90 shows 90 * 1000 = 90000 ms,
                // formatted; polling leaves this label alone while isScrubbing is true.
                if (fromUser) {
                    val safeProgress = progress * 1000L
                    binding.webcastCurrentTime.text = Utils.formatDurationMillis(safeProgress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isScrubbing = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    val target = it.progress
                    // isScrubbing is cleared before updateProgress so the next read uses
                    // WebCast.duration. Setting WebCast.duration to the target right after seekTo
                    // keeps the thumb at the release point until a new position arrives. With no
                    // room connected nothing is sent, and updateProgress pulls the thumb back to
                    // the stored position.
                    isScrubbing = false
                    if (WebCast.isRoomConnected) {
                        WebCast.seekTo(target)
                        WebCast.duration = target
                    }
                    updateProgress()
                }
            }
        })
        refreshState()
    }

    /**
     * Maps each WebCast event to a UI state, posting the view work through Coroutines.main; the
     * early return skips events that arrive while no view exists.
     */
    private fun webCastEventResponse(webCastInfo: WebCastEvent) {
        if (_binding == null) return

        when (webCastInfo) {
            // CONNECTED shows that the socket is up but still waiting for a host: controls stay
            // hidden and the connect button becomes a disconnect button.
            WebCastEvent.CONNECTED -> Coroutines.main(this) {
                binding.resultLoading.visibility = View.GONE
                binding.connect.isEnabled = true
                binding.info.text = getString(R.string.webcast_waiting_host)
                binding.connect.text = getString(R.string.webcast_disconnect)
                binding.scanHint.visibility = View.GONE
                applyConnectionDetails(WebCast.connectionInfo)
                updatePlayerVisibility(false)
            }

            WebCastEvent.JOINED -> Coroutines.main(this) {
                binding.info.text = getString(R.string.webcast_waiting_host)
                applyConnectionDetails(WebCast.connectionInfo)
                updatePlayerVisibility(false)
            }

            // READY is the event that shows the player panel; isPlaying is reset so the button
            // shows play until a PLAY event.
            WebCastEvent.READY -> Coroutines.main(this) {
                binding.resultLoading.visibility = View.GONE
                binding.connect.isEnabled = true
                binding.info.text = getString(R.string.webcast_ready)
                binding.connect.text = getString(R.string.webcast_disconnect)
                binding.scanHint.visibility = View.GONE
                applyConnectionDetails(WebCast.connectionInfo)
                isPlaying = false
                updatePlayerVisibility(true)
                updateStatus(getString(R.string.webcast_ready))
            }

            // PLAY also calls startProgressUpdates, which does nothing when the loop is already
            // running.
            WebCastEvent.PLAY -> Coroutines.main(this) {
                isPlaying = true
                updatePlayerVisibility(true)
                startProgressUpdates()
                updateStatus(getString(R.string.webcast_status_playing))
                updatePlayPauseButton()
            }

            WebCastEvent.PAUSE -> Coroutines.main(this) {
                isPlaying = false
                updateStatus(getString(R.string.webcast_status_paused))
                updatePlayPauseButton()
            }

            // STOP leaves the player panel visible but zeroes it; see handleStreamStopped.
            WebCastEvent.STOP -> Coroutines.main(this) {
                handleStreamStopped()
            }

            // Volume changes have nothing to show on this screen.
            WebCastEvent.VOLUME -> {}

            WebCastEvent.SEEK -> Coroutines.main(this) {
                updateProgress()
            }

            WebCastEvent.DISCONNECTED -> Coroutines.main(this) {
                binding.resultLoading.visibility = View.GONE
                binding.connect.isEnabled = true
                showDisconnectedState()
            }

            // The error text is taken once from WebCast via consumeLastError, with a generic
            // message when none is stored; the alert needs the fragment attached, since
            // requireContext throws otherwise.
            WebCastEvent.ERROR -> Coroutines.main(this) {
                binding.resultLoading.visibility = View.GONE
                binding.connect.isEnabled = true
                val reason = WebCast.consumeLastError() ?: getString(R.string.webcast_connection_failed)
                showDisconnectedState()
                if (isAdded) {
                    UIHelper.alertPopup(
                        requireContext(),
                        getString(R.string.webcast_error_title),
                        reason
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Toggles: a live socket is closed, otherwise the QR flow starts; the clicked view is not
     * used.
     */
    private fun onConnectClick(view: View) {
        if (WebCast.isWebCastConnected()) {
            WebCast.disconnect()
            return
        }
        requestScan()
    }

    /**
     * Parses the scanned text and, if it is valid, hands it to WebCast before connecting; the
     * connect button stays disabled while connecting so a second tap cannot start another attempt.
     */
    private fun handleScanResult(raw: String) {
        val info = parseSessionInfo(raw)
        if (info == null) {
            if (isAdded) {
                UIHelper.alertPopup(
                    requireContext(),
                    getString(R.string.webcast_error_title),
                    getString(R.string.webcast_invalid_qr)
                )
            }
            return
        }
        // prepareConnection runs before connect so WebCast already holds the session details that
        // later events and applyConnectionDetails read.
        WebCast.prepareConnection(info)
        binding.resultLoading.visibility = View.VISIBLE
        binding.connect.isEnabled = false
        binding.info.text = getString(R.string.webcast_connecting, info.serverLabel)
        binding.scanHint.visibility = View.GONE
        binding.connectionDetails.visibility = View.GONE

        // connect runs on the IO dispatcher and returns whether it succeeded; the scope belongs to
        // the view lifecycle, so the attempt is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val connected = WebCast.connect(info.serverUrl)
            withContext(Dispatchers.Main) {
                binding.resultLoading.visibility = View.GONE
                binding.connect.isEnabled = true
                if (connected) {
                    // The room is joined only after a successful connect; the JOINED or READY
                    // event then updates the panels.
                    WebCast.join(info.roomId)
                    applyConnectionDetails(WebCast.connectionInfo)
                    binding.connect.text = getString(R.string.webcast_disconnect)
                } else {
                    val reason = WebCast.consumeLastError() ?: getString(R.string.webcast_connection_failed)
                    showDisconnectedState()
                    if (isAdded) {
                        UIHelper.alertPopup(
                            requireContext(),
                            getString(R.string.webcast_error_title),
                            reason
                        )
                    }
                }
            }
        }
    }

    /**
     * A missing context (fragment detached) ends the call. With camera permission the scanner
     * opens directly; otherwise the permission is requested, after an explanatory alert when the
     * system says a rationale should be shown.
     */
    private fun requestScan() {
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startQrScanner()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                UIHelper.alertPopup(
                    context,
                    getString(R.string.webcast_error_title),
                    getString(R.string.webcast_permission_required)
                )
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Limits the scanner to QR codes, turns off the beep and uses a portrait capture screen with
     * the orientation locked.
     */
    private fun startQrScanner() {
        val options = ScanOptions().apply {
            setDesiredBarcodeFormats(ScanOptions.QR_CODE)
            setPrompt(getString(R.string.webcast_scan_qr))
            setBeepEnabled(false)
            setCaptureActivity(PortraitCaptureActivity::class.java)
            setOrientationLocked(true)
        }
        scanLauncher.launch(options)
    }

    /**
     * Accepts three payload forms, tried in order: a JSON object, a hierarchical URI with a
     * scheme, and "room@server". Any form that lacks a room or a usable server yields null, which
     * the caller reports as an invalid QR code.
     */
    private fun parseSessionInfo(raw: String): WebCast.ConnectionInfo? {
        val text = raw.trim()
        if (text.isEmpty()) return null
        // Text that is not JSON makes the JSONObject constructor throw; runCatching turns that
        // into null so the URI form is tried next.
        val json = runCatching { JSONObject(text) }.getOrElse { null }
        if (json != null) {
            // Snake-case keys win over camel-case ones when both are present and non-blank.
            val roomId = json.optString("room_id").takeIf { it.isNotBlank() }
                ?: json.optString("roomId").takeIf { it.isNotBlank() }
            val device = json.optString("device_name").takeIf { it.isNotBlank() }
                ?: json.optString("deviceId").takeIf { it.isNotBlank() }
            // The "port" value is passed to normalizeServerTarget as its port hint, and -1 means
            // no hint.
            val hostHint = when {
                json.has("port") -> json.optInt("port")
                else -> -1
            }
            val secureHint = when {
                json.has("secure") -> json.optBoolean("secure")
                json.has("isSecure") -> json.optBoolean("isSecure")
                else -> null
            }
            // The first non-blank server key in this order wins; "host" is used only when none of
            // them is set.
            val explicitServer = sequenceOf("server_url", "serverUrl", "url", "endpoint")
                .mapNotNull { key -> json.optString(key).takeIf { it.isNotBlank() } }
                .firstOrNull()
            val hostString = json.optString("host").takeIf { it.isNotBlank() }
            val target = explicitServer?.let { normalizeServerTarget(it, hostHint, secureHint) }
                ?: hostString?.let { normalizeServerTarget(it, hostHint, secureHint) }
            // Both a room and a resolvable server are required; the device name is optional.
            if (roomId == null || target == null) return null
            return WebCast.ConnectionInfo(
                target.url,
                roomId,
                target.host,
                target.port,
                target.secure,
                device
            )
        }

        val uri = runCatching { Uri.parse(text) }.getOrNull()
        // Plain text without a scheme skips this branch and reaches the "room@server" form, as
        // does "room@host:port", which Uri reads as the opaque scheme "room@host".
        if (uri != null && !uri.scheme.isNullOrEmpty() && uri.isHierarchical) {
            // Example: a wss URI with a host, path "/abc" and no port is secure, gets protocol
            // https and port 443; 443 equals the default, so the server URL is https plus the host
            // with no suffix, and the room is "abc" from the last path segment.
            val scheme = uri.scheme!!.lowercase(Locale.ROOT)
            val secure = scheme in setOf("https", "wss", "webcasts")
            val protocol = when (scheme) {
                "webcasts" -> "https"
                "wss" -> "https"
                "ws" -> "http"
                "https" -> "https"
                "http" -> "http"
                else -> if (secure) "https" else "http"
            }
            val host = uri.host ?: return null
            // An http or ws URI without a port gets 5000, which differs from the default of 80, so
            // ":5000" is appended to the server URL.
            val port = if (uri.port != -1) uri.port else if (secure) 443 else 5000
            // The room comes from the room_id or roomId query parameter, then the last path
            // segment, then the text after the last slash, so query parameters win over the path.
            val room = uri.getQueryParameter("room_id")
                ?: uri.getQueryParameter("roomId")
                ?: uri.lastPathSegment
                ?: text.substringAfterLast('/').takeIf { it.isNotBlank() && !it.contains("?") && !it.contains("://") && !uri.path.isNullOrEmpty() }
            val device = uri.getQueryParameter("device_name")
                ?: uri.getQueryParameter("deviceId")
            if (room.isNullOrBlank()) return null
            val defaultPort = if (secure) 443 else 80
            val serverUrl = buildString {
                append(protocol)
                append("://")
                append(host)
                if (port != defaultPort) {
                    append(":")
                    append(port)
                }
            }
            return WebCast.ConnectionInfo(
                serverUrl,
                room,
                host,
                port,
                secure,
                device
            )
        }

        // Exactly one "@" is required, so text with none or several falls through to null.
        // Example: "abc@host" gives room "abc" and server "host", which normalizeServerTarget
        // turns into http on port 5000.
        val parts = text.split('@')
        if (parts.size == 2) {
            val room = parts.first().trim()
            val server = parts.last().trim()
            if (room.isNotEmpty() && server.isNotEmpty()) {
                val target = normalizeServerTarget(server)
                if (target != null) {
                    return WebCast.ConnectionInfo(
                        target.url,
                        room,
                        target.host,
                        target.port,
                        target.secure
                    )
                }
            }
        }

        return null
    }

    /**
     * Shows the server, room and optional device rows; missing info or a blank room hides the
     * block and clears it instead.
     */
    private fun applyConnectionDetails(info: WebCast.ConnectionInfo?) {
        if (info == null || info.roomId.isBlank()) {
            binding.connectionDetails.visibility = View.GONE
            binding.serverValue.text = ""
            binding.roomValue.text = ""
            binding.deviceValue.visibility = View.GONE
            return
        }
        binding.connectionDetails.visibility = View.VISIBLE
        binding.serverValue.text = getString(R.string.webcast_server_label, info.serverLabel)
        binding.roomValue.text = getString(R.string.webcast_room_label, info.roomId)
        if (info.deviceName.isNullOrBlank()) {
            binding.deviceValue.visibility = View.GONE
        } else {
            binding.deviceValue.visibility = View.VISIBLE
            binding.deviceValue.text = getString(R.string.webcast_device_label, info.deviceName)
        }
    }

    /**
     * Swaps between the pre-connect and player panels. Showing the player starts polling; hiding
     * it stops polling and resets the controls. Either way the cover art is checked again.
     */
    private fun updatePlayerVisibility(connected: Boolean) {
        binding.preConnect.visibility = if (connected) View.GONE else View.VISIBLE
        binding.playerController.visibility = if (connected) View.VISIBLE else View.GONE
        if (connected) {
            startProgressUpdates()
            updatePlayPauseButton()
            updateProgress()
        } else {
            stopProgressUpdates()
            resetPlayerUi()
        }
        updateCoverArt()
    }

    /**
     * Cover art is shown only while a room is connected and UIHelper.setImage reports a loaded
     * poster; otherwise it is hidden.
     */
    private fun updateCoverArt() {
        val connected = WebCast.isRoomConnected
        if (!connected) {
            binding.coverArt.visibility = View.GONE
            return
        }
        val current: PlayerDataResponse? = ChromecastStreamRepository.getCurrent().component1()
        val imageLoaded = UIHelper.setImage(binding.coverArt, current?.posterUrl, current?.posterHeaders)
        binding.coverArt.visibility = if (imageLoaded) View.VISIBLE else View.GONE
    }

    /**
     * The icon and the accessibility text both follow isPlaying; the button is enabled only with a
     * connected room.
     */
    private fun updatePlayPauseButton() {
        val button = binding.exoPlayPause
        button.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
        button.contentDescription = getString(
            if (isPlaying) R.string.webcast_pause else R.string.webcast_play
        )
        button.isEnabled = WebCast.isRoomConnected
    }

    /**
     * Syncs the seek bar and time labels from WebCast, all in seconds. While the user is
     * scrubbing, the thumb is left alone and the label follows it.
     */
    private fun updateProgress() {
        val seekBar = binding.webcastSeekBar
        val position = binding.webcastCurrentTime
        val total = binding.webcastTotalTime

        val maxDuration = WebCast.maxDuration
        // The SeekBar max stays at least 1 while the duration is unknown; the bar is disabled
        // then, so this placeholder range cannot be seeked.
        val safeMax = if (maxDuration > 0) maxDuration else 1
        if (seekBar.max != safeMax) {
            seekBar.max = safeMax
        }

        val enable = WebCast.isRoomConnected && maxDuration > 0
        seekBar.isEnabled = enable

        val basePosition = if (isScrubbing) {
            seekBar.progress
        } else {
            WebCast.duration
        }
        // Example: a position of 700 with a max of 600 is clamped to 600; a negative position
        // becomes 0.
        val safePosition = basePosition.coerceIn(0, safeMax)
        if (!isScrubbing) {
            seekBar.progress = safePosition
        }

        val effectivePosition = if (isScrubbing) seekBar.progress else safePosition
        val displayPosition = effectivePosition * 1000L
        position.text = Utils.formatDurationMillis(displayPosition)
        // A zero or negative max shows the placeholder instead of a total time.
        val totalText = if (maxDuration > 0) {
            Utils.formatDurationMillis(maxDuration * 1000L)
        } else {
            getString(R.string.webcast_time_placeholder)
        }
        total.text = totalText
        // Fills the status only when none has been set, so an explicit status such as paused is
        // not overwritten on each tick.
        if (lastStatus.isNullOrBlank()) {
            updateStatus(null)
        }
    }

    /**
     * A non-blank status is shown and remembered. Null or blank shows the remembered one, else a
     * label with the device name, else the generic controls title.
     */
    private fun updateStatus(status: String?) {
        if (!status.isNullOrBlank()) {
            lastStatus = status
            binding.webcastStatus.text = status
            return
        }
        val fallback = lastStatus
            ?: WebCast.connectionInfo?.deviceName?.takeIf { it.isNotBlank() }?.let {
                getString(R.string.webcast_controls_device, it)
            }
            ?: getString(R.string.webcast_controls_title)
        binding.webcastStatus.text = fallback
    }

    /**
     * Returns the screen to its scan prompt and hides the player; used on disconnect, on errors,
     * after a failed connect and when refreshState finds no connection.
     */
    private fun showDisconnectedState() {
        binding.info.text = getString(R.string.webcast_scan_instruction)
        binding.connect.text = getString(R.string.webcast_scan_qr)
        binding.scanHint.visibility = View.VISIBLE
        binding.connectionDetails.visibility = View.GONE
        updatePlayerVisibility(false)
    }

    /**
     * Rebuilds the UI from WebCast's current state rather than from events, for views created
     * while a session is already running. The room check comes first, so it wins when both checks
     * would be true.
     */
    private fun refreshState() {
        if (_binding == null) return
        when {
            WebCast.isRoomConnected -> {
                binding.info.text = getString(R.string.webcast_ready)
                binding.connect.text = getString(R.string.webcast_disconnect)
                binding.scanHint.visibility = View.GONE
                applyConnectionDetails(WebCast.connectionInfo)
                updatePlayerVisibility(true)
                updateStatus(getString(R.string.webcast_ready))
            }

            WebCast.isWebCastConnected() -> {
                binding.info.text = getString(R.string.webcast_waiting_host)
                binding.connect.text = getString(R.string.webcast_disconnect)
                binding.scanHint.visibility = View.GONE
                applyConnectionDetails(WebCast.connectionInfo)
                updatePlayerVisibility(false)
            }

            else -> showDisconnectedState()
        }
    }

    /**
     * The loop runs in the view lifecycle scope on the main thread, so updateProgress can touch
     * views; it ends when cancelled or when the view is destroyed.
     */
    private fun startProgressUpdates() {
        // Returning while a loop is active keeps repeated PLAY or READY events from starting
        // parallel loops.
        if (progressJob?.isActive == true) return
        progressJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                updateProgress()
                delay(1000L)
            }
        }
    }

    private fun stopProgressUpdates() {
        progressJob?.cancel()
        progressJob = null
    }

    /**
     * Zeroes the controls and clears lastStatus and isPlaying, so the status falls back to the
     * device or title text.
     */
    private fun resetPlayerUi() {
        binding.webcastSeekBar.progress = 0
        binding.webcastSeekBar.isEnabled = false
        binding.webcastCurrentTime.text = Utils.formatDurationMillis(0L)
        binding.webcastTotalTime.text = getString(R.string.webcast_time_placeholder)
        lastStatus = null
        isPlaying = false
        updatePlayPauseButton()
        updateStatus(null)
        updateCoverArt()
    }

    /**
     * Unlike resetPlayerUi, keeps the player panel visible and sets the status to ready instead of
     * clearing it.
     */
    private fun handleStreamStopped() {
        isPlaying = false
        stopProgressUpdates()
        binding.webcastSeekBar.progress = 0
        binding.webcastSeekBar.isEnabled = false
        binding.webcastCurrentTime.text = Utils.formatDurationMillis(0L)
        binding.webcastTotalTime.text = getString(R.string.webcast_time_placeholder)
        updateStatus(getString(R.string.webcast_ready))
        updatePlayPauseButton()
        updateCoverArt()
    }


    /**
     * Turns a host or URL string into a protocol, host and port. A string without "://" first gets
     * an http or https scheme, chosen from the hint or from an https, wss or webcasts prefix. Any
     * parse failure or missing host returns null, because the body runs inside runCatching.
     */
    private fun normalizeServerTarget(
        rawUrl: String,
        portHint: Int = -1,
        secureHint: Boolean? = null
    ): ServerTarget? {
        if (rawUrl.isBlank()) return null
        val trimmed = rawUrl.trim()
        val hintSecure = secureHint ?: trimmed.startsWith("https")
        val likelySecure = hintSecure || trimmed.startsWith("wss") || trimmed.startsWith("webcasts")
        val normalized = if (!trimmed.contains("://")) {
            val fallbackScheme = if (likelySecure) "https" else "http"
            "$fallbackScheme://$trimmed"
        } else {
            trimmed
        }
        return runCatching {
            val uri = Uri.parse(normalized)
            val scheme = uri.scheme?.lowercase(Locale.ROOT)
            // An explicit secureHint overrides what the scheme implies. ws and wss map to http and
            // https, and the webcast scheme becomes https only when the hint says secure.
            val secure = secureHint ?: (scheme == "webcasts" || scheme == "wss" || scheme == "https")
            val protocol = when (scheme) {
                "ws" -> "http"
                "wss", "webcasts" -> "https"
                "http" -> "http"
                "https" -> "https"
                "webcast" -> if (secureHint == true) "https" else "http"
                else -> if (secure) "https" else "http"
            }
            // The host comes from the parsed host, then the authority before any colon, then the
            // scheme-specific part up to the first slash or question mark; a blank result fails
            // require and so yields null.
            val host = uri.host
                ?: uri.authority?.substringBefore(':')
                ?: uri.schemeSpecificPart
                    ?.substringBefore('/')
                    ?.substringBefore('?')
            require(!host.isNullOrBlank())
            val explicitPort = uri.port
            val portHintValue = portHint
            // Port order: a positive hint, then an explicit port, then 443 when secure, else 5000.
            // Example: "host:9000" with no hints becomes http on port 9000; with a port hint of
            // 7000 the hint wins.
            val resolvedPort = when {
                portHintValue > 0 -> portHintValue
                explicitPort > 0 -> explicitPort
                else -> when {
                    secureHint == true -> 443
                    secure && scheme != null && scheme in setOf("webcasts", "wss", "https") -> 443
                    else -> 5000
                }
            }
            // The port is left out of the URL only when it equals the protocol default. A wss
            // string with no port gives https on 443, so no suffix; plain "host" gives http on
            // 5000 against a default of 80, so ":5000" is appended.
            val defaultPort = if (secure || secureHint == true || protocol == "https") 443 else 80
            val isSecureFinal = secureHint ?: (protocol == "https")
            ServerTarget(
                url = buildString {
                    append(protocol)
                    append("://")
                    append(host)
                    if (resolvedPort != defaultPort) {
                        append(":")
                        append(resolvedPort)
                    }
                },
                host = host,
                port = if (resolvedPort > 0) resolvedPort else if (isSecureFinal) 443 else 5000,
                secure = isSecureFinal
            )
        }.getOrNull()
    }

    /**
     * Result of normalizeServerTarget; url omits the port when it equals the protocol default,
     * while port always holds the resolved value.
     */
    data class ServerTarget(
        val url: String,
        val host: String,
        val port: Int,
        val secure: Boolean
    )

    companion object {
        /**
         * Step, in seconds, for the rewind and forward handlers.
         */
        private const val WEBCAST_SEEK_DELTA_SECONDS = 30
        private const val WebCastWebser = "Server: https://code.example/webcast/WebCast"

        /**
         * Static entry points take the fragment explicitly and forward to its private methods.
         */
        @JvmStatic
        fun onRewindClick(cast: FragmentWebCast, view: View) {
            cast.adjustPosition(-WEBCAST_SEEK_DELTA_SECONDS)
        }

        @JvmStatic
        fun onForwardClick(cast: FragmentWebCast, view: View) {
            cast.adjustPosition(WEBCAST_SEEK_DELTA_SECONDS)
        }

        @JvmStatic
        fun onPlayPauseClick(cast: FragmentWebCast, view: View) {
            cast.togglePlayback()
        }

        @JvmStatic
        fun onConnectClick(cast: FragmentWebCast, view: View) {
            cast.onConnectClick(view)
        }

        /** Needs no fragment: the connection is WebCast's. */
        @JvmStatic
        fun onDisconnectClick(view: View) {
            WebCast.disconnect()
        }

        @JvmStatic
        fun onScanResult(cast: FragmentWebCast, result: ScanIntentResult) {
            // contents is null when the scan is cancelled, and then nothing happens.
            result.contents?.let { cast.handleScanResult(it) }
        }

        @JvmStatic
        fun onCameraPermissionResult(cast: FragmentWebCast, granted: Boolean) {
            // A denied permission alerts only while the fragment is attached, because
            // requireContext throws otherwise.
            if (granted) {
                cast.startQrScanner()
            } else if (cast.isAdded) {
                UIHelper.alertPopup(
                    cast.requireContext(),
                    cast.getString(R.string.webcast_error_title),
                    cast.getString(R.string.webcast_permission_required)
                )
            }
        }

    }

    /**
     * Seeks relative to WebCast's current position and clamps the result. Example: at 20 s,
     * rewinding by 30 gives -10, clamped to 0; with an unknown max of 0 only the lower bound
     * applies. WebCast.duration is updated at once so the UI shows the new position before the
     * next report.
     */
    private fun adjustPosition(deltaSeconds: Int) {
        if (!WebCast.isRoomConnected) return
        val duration = WebCast.duration
        val maxDuration = WebCast.maxDuration
        val newPosition = if (maxDuration > 0) {
            (duration + deltaSeconds).coerceIn(0, maxDuration)
        } else {
            (duration + deltaSeconds).coerceAtLeast(0)
        }
        WebCast.seekTo(newPosition)
        WebCast.duration = newPosition
        updateProgress()
    }

    /**
     * Only sends the command; isPlaying and the button change when the PLAY or PAUSE event comes
     * back.
     */
    private fun togglePlayback() {
        if (!WebCast.isRoomConnected) return
        if (isPlaying) {
            WebCast.pause()
        } else {
            WebCast.resume()
        }
    }

}

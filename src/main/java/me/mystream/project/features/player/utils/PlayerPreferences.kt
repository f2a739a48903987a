/*
 * Holds the video player's settings in the app's default SharedPreferences and ranks candidate
 * streams. Call init before reading any property, because the preferences field is lateinit and
 * reading it earlier throws. Host and quality priorities are stored as JSON objects, merged over
 * the defaults from StreamPriorityDefaults, and clamped to 0..10. getStreamScore turns a link's
 * host priority, its quality priority for the current network profile and its raw quality into one
 * integer, and shouldPrioritize compares two links by that score.
 */
package me.mystream.project.features.player.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.model.DecoderPriority
import me.mystream.project.core.model.DoubleTapGesture
import me.mystream.project.core.model.FastSeek
import me.mystream.project.core.model.Font
import me.mystream.project.core.model.Resume
import me.mystream.project.core.model.ScreenOrientation
import me.mystream.project.core.model.VideoZoom
import me.mystream.project.core.model.toDecoderPriority
import me.mystream.project.core.model.toDoubleTapGesture
import me.mystream.project.core.model.toFastSeek
import me.mystream.project.core.model.toVideoZoom
import me.mystream.project.features.player.extensions.toActivityOrientation
import me.mystream.project.features.player.extensions.toFont
import me.mystream.project.features.player.extensions.toScreenOrientation
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Qualities
import org.json.JSONObject

object PlayerPreferences {
    private const val HOST_PRIORITY_KEY = "player_stream_host_priority"
    /**
     * Older single-profile key; the WIFI profile copies its value the first time the WIFI key is
     * still empty.
     */
    private const val QUALITY_PRIORITY_KEY = "player_stream_quality_priority"
    private const val QUALITY_PRIORITY_WIFI_KEY = "player_stream_quality_priority_wifi"
    private const val QUALITY_PRIORITY_MOBILE_KEY = "player_stream_quality_priority_mobile"
    private const val PRIORITY_MIN = 0
    /**
     * Priorities are clamped to this range both when parsed and when saved.
     */
    private const val PRIORITY_MAX = 10

    enum class QualityPriorityProfile(
        val id: String,
        internal val storageKey: String,
    ) {
        WIFI("wifi", QUALITY_PRIORITY_WIFI_KEY),
        MOBILE_DATA("mobile_data", QUALITY_PRIORITY_MOBILE_KEY);

        companion object {
            fun fromId(id: String?): QualityPriorityProfile {
                // A null or unrecognised id resolves to WIFI.
                return entries.firstOrNull { it.id == id } ?: WIFI
            }
        }
    }

    private lateinit var settingsManager: SharedPreferences
    private lateinit var appContext: Context
    /**
     * Default quality keys become strings because JSON object keys are strings, so quality 1080 is
     * stored under "1080".
     */
    private val defaultQualityPriorityStrings: Map<String, Int> by lazy {
        StreamPriorityDefaults.qualityDefaultPriorities.map { (quality, priority) ->
            quality.toString() to priority
        }.toMap()
    }
    val autoplay = false
    const val defaultPlaybackSpeed = 1f
    /**
     * Two minutes in milliseconds, 120000.
     */
    private const val minDurationForFastSeek = 2 * 60 * 1000L

    fun init(context: Context) {
        settingsManager = PreferenceManager.getDefaultSharedPreferences(context)
        // Keeps the application context rather than the passed one; only
        // activeQualityPriorityProfile uses it.
        appContext = context.applicationContext
    }

    var playerBrightness: Float
        get() = settingsManager.getFloat("player_brightness_key", 50f)
        set(value) = settingsManager.edit { putFloat("player_brightness_key", value) }

    val rememberBrightness: Boolean
        get() = settingsManager.getBoolean("player_remember_brightness", false)

    /**
     * Reads the same key and default as rememberBrightness.
     */
    val rememberPlayerBrightness: Boolean
        get() = settingsManager.getBoolean("player_remember_brightness", false)

    /**
     * Reads a JSON object of priorities stored under [key], merged over [defaults].
     * When nothing is stored yet, a value under [fallbackKey] is copied to [key] first.
     */
    private fun getPriorityMap(
        key: String,
        defaults: Map<String, Int>,
        fallbackKey: String? = null,
    ): Map<String, Int> {
        // Starting from the defaults means a key absent from the stored JSON keeps its default
        // value.
        val priorities = defaults.toMutableMap()
        val json = settingsManager.getString(key, null)
        if (json == null) {
            // One-time migration: the fallback value is copied under key, then the call repeats
            // with no fallback key, so the recursion goes at most one level deep.
            fallbackKey?.let { settingsManager.getString(it, null) }?.let { fallbackJson ->
                settingsManager.edit { putString(key, fallbackJson) }
                return getPriorityMap(key, defaults, null)
            }
            return priorities
        }

        // If the stored string is not valid JSON, the JSONObject constructor throws and the
        // defaults are returned unchanged.
        try {
            val obj = JSONObject(json)
            val keys = obj.keys()
            while (keys.hasNext()) {
                val k = keys.next()
                // A non-numeric value keeps the existing default, or 0 for a new key; numbers are
                // clamped, so 15 becomes 10 and -3 becomes 0. Stored keys that have no default are
                // added as well.
                priorities[k] = obj.optInt(k, priorities[k] ?: 0).coerceIn(PRIORITY_MIN, PRIORITY_MAX)
            }
        } catch (_: Exception) {
        }

        return priorities
    }

    private fun getQualityPriorityMap(
        profile: QualityPriorityProfile,
    ): Map<String, Int> {
        return getPriorityMap(
            key = profile.storageKey,
            defaults = defaultQualityPriorityStrings,
            fallbackKey = when (profile) {
                QualityPriorityProfile.WIFI -> QUALITY_PRIORITY_KEY
                QualityPriorityProfile.MOBILE_DATA -> null
            }
        )
    }

    private fun getQualityValue(quality: Int?): Int {
        return quality ?: 0
    }

    private fun savePriorityMap(key: String, priorities: Map<String, Int>) {
        val obj = JSONObject()
        // Values are clamped again before writing, so out-of-range input is never persisted.
        priorities.forEach { (priorityKey, priority) ->
            obj.put(priorityKey, priority.coerceIn(PRIORITY_MIN, PRIORITY_MAX))
        }
        settingsManager.edit { putString(key, obj.toString()) }
    }

    /**
     * Each read re-parses the stored JSON, so the result reflects the latest save.
     */
    val streamHostPriorities: Map<String, Int>
        get() = getPriorityMap(
            key = HOST_PRIORITY_KEY,
            defaults = StreamPriorityDefaults.hostDefaultPriorities,
        )

    fun getStreamHostPriority(host: String?): Int {
        // A null or blank host scores 0, as does a host with neither a stored nor a default entry.
        if (host.isNullOrBlank()) return 0
        return streamHostPriorities[host] ?: StreamPriorityDefaults.hostDefaultPriorities[host] ?: 0
    }

    var playerVideoZoom: VideoZoom
        get() = settingsManager.getInt("player_video_zoom_key", 0)
            .toVideoZoom()
        set(value) = settingsManager.edit { putInt("player_video_zoom_key", value.ordinal) }

    fun VideoZoom.nextZoom(): VideoZoom {
        val values = VideoZoom.entries.toTypedArray()
        // Wraps from the last entry back to index 0, and the new zoom is also persisted through
        // playerVideoZoom.
        val nextIndex = (ordinal + 1) % values.size
        playerVideoZoom = values[nextIndex]
        return values[nextIndex]
    }

    var playerScreenOrientation: ScreenOrientation
        get() = settingsManager.getInt(
            "player_screen_orientation_key",
            0
        ).toScreenOrientation()
        set(value) = settingsManager.edit { putInt("player_screen_orientation_key", value.toActivityOrientation()) }

    val useZoomControls: Boolean
        get() = settingsManager.getBoolean("player_gesture_zoom_key", true)

    val useSwipeControls: Boolean
        get() = settingsManager.getBoolean("player_gesture_swipe_key", true)

    val doubleTapGesture: DoubleTapGesture
        get() = settingsManager.getInt("player_gesture_double_tap", 2)
            .toDoubleTapGesture()

    val useSeekControls: Boolean
        get() = settingsManager.getBoolean("player_gesture_seek_key", true)

    val seekIncrement: Int
        get() = settingsManager.getInt("player_seek_increment_key", 10)

    val useLongPressControls: Boolean
        get() = settingsManager.getBoolean("player_gesture_long_press_key", false)

    val longPressControlsSpeed: Float
        get() = settingsManager.getFloat("player_gesture_long_press_value_key", 2f)

    val rememberResume: Int
        get() = settingsManager.getInt("player_resume_video_key", Resume.YES.ordinal)

    val resume: Boolean
        get() = settingsManager.getBoolean("player_resume_key", true)

    val pauseOnHeadsetDisconnect: Boolean
        get() = settingsManager.getBoolean("player_pause_on_headset_disconnect_key", true)

    val requireAudioFocus: Boolean
        get() = settingsManager.getBoolean("player_audio_focus_key", true)

    val preferredAudioLanguage: String?
        get() = settingsManager.getString("player_preferred_audio_key", "ind")

    val preferredSubtitleLanguage: String?
        get() = settingsManager.getString("player_preferred_subtitle_key", "ind")

    val rememberSelections: Boolean
        get() = settingsManager.getBoolean("player_remember_selections", true)

    val controllerAutoHideTimeout: Int
        get() = settingsManager.getInt("player_controller_timeout_key", 5)

    val preferredSubtitleEncoding: String
        get() = settingsManager.getString("player_preferred_subtitle_enc_key", "Auto detect")
            ?: "Auto detect"

    val applyEmbeddedStyles: Boolean
        get() = settingsManager.getBoolean("player_embedded_style_key", false)

    val decoderPriority: DecoderPriority
        get() = settingsManager.getInt("player_decoder_priority_key", 0).toDecoderPriority()

    val shouldUseVolumeBoost: Boolean
        get() = settingsManager.getBoolean("player_volume_boost_key", false)

    val autoQuality: Boolean
        get() = settingsManager.getBoolean("player_auto_quality_key", false)

    val autoPip: Boolean
        get() = settingsManager.getBoolean("player_pip_settings_key", true)

    val shouldFastSeek: FastSeek
        get() = settingsManager.getInt("player_fast_seek", 2)
            .toFastSeek()

    val subtitleFont: Font
        get() = (settingsManager.getString("player_subtitle_font_key", "DEFAULT") ?: "DEFAULT").toFont()

    val subtitleTextBold: Boolean
        get() = settingsManager.getBoolean("player_subtitle_bold_key", false)

    val subtitleBackground: Boolean
        get() = settingsManager.getBoolean("player_subtitle_background_key", false)

    val subtitleTextSize: Int
        get() = settingsManager.getInt("player_subtitle_size_key", 23)

    val subtitleTextEncoding: String
        get() = settingsManager.getString("player_subtitle_enc_key", "Auto detect") ?: "Auto detect"

    val showSystemVolumePanel: Boolean
        get() = settingsManager.getBoolean("player_system_volume_panel_key", true)


    val useSystemCaptionStyle: Boolean
        get() = settingsManager.getBoolean("player_system_caption_style_key", false)

    /**
     * Because it is an extension, callers need PlayerPreferences as the receiver in scope. Under
     * AUTO, 90000 ms gives false and 120000 ms gives true.
     */
    fun PlayerPreferences.shouldFastSeek(duration: Long): Boolean {
        return when (shouldFastSeek) {
            FastSeek.AUTO -> duration >= minDurationForFastSeek
            FastSeek.ENABLE -> true
            FastSeek.DISABLE -> false
        }
    }

    fun getStreamQualityPriorities(profile: QualityPriorityProfile): Map<Int, Int> {
        // Stored keys that do not parse as an Int are dropped.
        return getQualityPriorityMap(profile).mapNotNull { (key, priority) ->
            key.toIntOrNull()?.let { it to priority }
        }.toMap()
    }

    fun getStreamQualityPriority(
        quality: Int?,
        profile: QualityPriorityProfile = activeQualityPriorityProfile,
    ): Int {
        val priorities = getQualityPriorityMap(profile)
        // A null quality is looked up under the Qualities.Unknown key. Otherwise the chain falls
        // back to the quality's default, then to the Unknown default, then to 0.
        return priorities[quality?.toString() ?: Qualities.Unknown.value.toString()]
            ?: StreamPriorityDefaults.qualityDefaultPriorities[quality]
            ?: StreamPriorityDefaults.qualityDefaultPriorities[Qualities.Unknown.value]
            ?: 0
    }

    // Host priority outweighs quality priority, which outweighs the raw quality value.
    fun getStreamScore(link: ExtractorLink?): Int {
        // A null link gets the lowest possible score, so a null candidate is never chosen over a
        // current link.
        if (link == null) return Int.MIN_VALUE
        val hostPriority = getStreamHostPriority(link.host)
        val profile = activeQualityPriorityProfile
        val qualityPriority = getStreamQualityPriority(link.quality, profile)
        // Example: host priority 5, quality priority 3 and quality 1080 give 500000 + 30000 + 1080
        // = 531080.
        return (hostPriority * 100_000) +
                (qualityPriority * 10_000) +
                getQualityValue(link.quality)
    }

    fun shouldPrioritize(
        current: ExtractorLink?,
        candidate: ExtractorLink?,
    ): Boolean {
        // A tie returns false, so the current link is kept.
        return getStreamScore(candidate) > getStreamScore(current)
    }

    fun updateStreamHostPriorities(priorities: Map<String, Int>) {
        // Caller entries override the defaults, and every default host is written even when the
        // caller leaves it out.
        val merged = StreamPriorityDefaults.hostDefaultPriorities.toMutableMap().apply {
            putAll(priorities)
        }
        savePriorityMap(HOST_PRIORITY_KEY, merged)
    }

    fun updateStreamQualityPriorities(
        profile: QualityPriorityProfile,
        priorities: Map<Int, Int>,
    ) {
        // Same merge as for hosts; keys are converted to strings before saving, and the profile
        // decides which key is written.
        val merged = StreamPriorityDefaults.qualityDefaultPriorities.toMutableMap().apply {
            putAll(priorities)
        }
        savePriorityMap(
            profile.storageKey,
            merged.mapKeys { (quality, _) -> quality.toString() }
        )
    }

    val activeQualityPriorityProfile: QualityPriorityProfile
        get() = if (::appContext.isInitialized && AppUtils.isUsingMobileData(appContext))
            QualityPriorityProfile.MOBILE_DATA
        else
            QualityPriorityProfile.WIFI
}

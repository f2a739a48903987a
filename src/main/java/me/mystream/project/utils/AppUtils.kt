package me.mystream.project.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import me.mystream.project.R
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.common.GoogleApiAvailability
import java.net.URI
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.mystream.project.CommonActivity
import me.mystream.project.SessionUpdateResultCallback
import me.mystream.project.app
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.common.Utils
import me.mystream.project.features.player.PlayerData
import me.mystream.project.features.player.PlayerFragmentEvent
import me.mystream.project.utils.data.DataStore
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UiText
import okhttp3.Request

object AppUtils {
    private val archiveExtensions = listOf(".zip", ".rar", ".7z", ".tar", ".gz")

    // ---------------------------------------------------------------- JSON

    /** Every value goes through DataStore's mapper, so what is written here reads back there. */
    fun toJson(value: Any?): String = DataStore.mapper.writeValueAsString(value)

    @JvmName("toJsonOf")
    fun Any.toJson(): String = toJson(this)

    inline fun <reified T> parseJson(value: String): T =
        DataStore.mapper.readValue(value, object : TypeReference<T>() {})

    /** parseJson that gives null for a null text or one that does not parse. */
    inline fun <reified T> tryParseJson(value: String?): T? = try {
        value?.let { parseJson<T>(it) }
    } catch (_: Exception) {
        null
    }

    // ---------------------------------------------------------------- time

    val unixTime: Long get() = System.currentTimeMillis() / 1000L

    val unixTimeMs: Long get() = System.currentTimeMillis()

    @JvmName("currentUnixTime")
    fun getUnixTime(): Long = unixTime

    @JvmName("currentUnixTimeMs")
    fun getUnixTimeMs(): Long = unixTimeMs

    /** A duration in milliseconds as a clock, "12:05" or "1:02:03". */
    fun toDuration(millis: Long): String = Utils.formatDurationMillis(millis)

    /** A unix time in seconds in the given SimpleDateFormat pattern, e.g. "HH:mm". */
    fun parseTimestamp(unixTime: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(unixTime * 1000L))

    private fun durationText(millis: Long, withSeconds: Boolean): String {
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return listOfNotNull(
            "$days hari".takeIf { days > 0 },
            "$hours jam".takeIf { hours > 0 },
            "$minutes mnt".takeIf { minutes > 0 },
            "$seconds dtk".takeIf { withSeconds && (seconds > 0 || millis < 1000L) },
        ).joinToString(" ")
    }

    /**
     * A duration in milliseconds in days, hours and minutes: 5_430_000 gives "1 jam 30 mnt".
     * Under a minute there is nothing to show, and the result is null.
     */
    fun parseRemainingTime(millis: Long): UiText? {
        if (millis < TimeUnit.MINUTES.toMillis(1)) return null
        return UiText.DynamicString(durationText(millis, false))
    }

    /** As parseRemainingTime, down to the seconds: 5_430_000 gives "1 jam 30 mnt 30 dtk". */
    fun parseRemainingTimeSec(millis: Long): UiText = UiText.DynamicString(durationText(millis, true))

    /**
     * How long until a unix time in seconds, in its largest unit: "2 hari lagi", "5 jam lagi",
     * "10 mnt lagi"; null once it has passed.
     */
    fun parseDayRemainingTime(unixTime: Long): String? {
        val left = unixTime - this.unixTime
        if (left <= 0) return null
        val days = TimeUnit.SECONDS.toDays(left)
        val hours = TimeUnit.SECONDS.toHours(left)
        return when {
            days > 0 -> "$days hari lagi"
            hours > 0 -> "$hours jam lagi"
            else -> "${TimeUnit.SECONDS.toMinutes(left)} mnt lagi"
        }
    }

    /** How far position is into duration, in percent (0 with no duration). */
    fun calculatePercentage(position: Long, duration: Long): Double =
        if (duration <= 0) 0.0 else position * 100.0 / duration

    fun getPercentagePosition(position: Long, duration: Long): Long =
        calculatePercentage(position, duration).toLong()

    // ---------------------------------------------------------------- text

    /** A link of a page made absolute on the host mainUrl (the rule of MainAPI.fixUrl). */
    fun fixUrl(mainUrl: String, url: String): String {
        if (url.startsWith("http") || url.startsWith("{\"")) {
            return url
        }
        // An empty string stays empty instead of becoming mainUrl plus "/".
        if (url.isEmpty()) {
            return ""
        }

        if (url.startsWith("//")) {
            return "https:$url"
        }
        return if (url.startsWith('/')) "$mainUrl$url" else "$mainUrl/$url"
    }

    fun html(text: String?): Spanned = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmName("htmlOf")
    fun String?.html(): Spanned = html(this)

    /** A price in rupiah as the app shows it: "50000" gives "Rp50.000"; text that is no number counts as 0. */
    fun formatToRupiah(price: String?): String {
        val format = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
        format.maximumFractionDigits = 0
        return format.format(price?.trim()?.toLongOrNull() ?: 0L)
    }

    /** The first maxWords words of text, for matching titles loosely. */
    fun trimMaxWords(text: String, maxWords: Int = 4): String =
        text.trim().split(Regex("\\s+")).take(maxWords).joinToString(" ")

    /** A stable id for a string, such as an episode's data url or a notification name. */
    fun generateIdFromString(value: String?): Int = value.orEmpty().hashCode()

    fun toId(value: String): Int = generateIdFromString(value)

    // ---------------------------------------------------------------- links and files

    /** Whether the url names an archive (zip, rar …), which cannot be streamed. */
    fun isArchive(url: String?): Boolean {
        val path = url?.substringBefore('?')?.lowercase() ?: return false
        return archiveExtensions.any { path.endsWith(it) }
    }

    /** "https://host.tld/path?q" gives "https://host.tld". */
    /**
     * url in the "name://path" form of its source, which MainHost.parseIntentHost turns back; a
     * url that form would not give back stays as it is.
     */
    fun intentHostFromUrl(url: String): String {
        val host = MainHost.getMainHost(url) ?: return url
        val intent = url.replace("${host.mainUrl}/", "${host.name.lowercase()}://")
        return if (MainHost.parseIntentHost(intent) == url) intent else url
    }

    @JvmName("intentHostFromUrlOf")
    fun String.intentHostFromUrl(): String = intentHostFromUrl(this)

    fun getHostUrl(url: String): String {
        val uri = URI(url)
        return "${uri.scheme}://${uri.host}"
    }

    /** The size in bytes the server gives for the video at url (a HEAD request), or null. */
    suspend fun getVideoSize(url: String?, headers: Map<String, String>?, referer: String? = null): Long? {
        if (url.isNullOrBlank()) return null
        return withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url(url).head().apply {
                    headers?.forEach { (name, value) -> header(name, value) }
                    referer?.let { header("referer", it) }
                }.build()
                app.baseClient.newCall(request).execute().use { response ->
                    response.header("content-length")?.toLongOrNull()
                }
            } catch (e: Exception) {
                Log.logError(e)
                null
            }
        }
    }

    // ---------------------------------------------------------------- device and apps

    /** AudioFocusListener: when another app takes the audio focus, the player pauses. */
    @JvmStatic
    fun onAudioFocusChanged(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            PlayerData.playerRemoteEvent.invoke(PlayerData.PlayerEvent.Pause.ordinal)
        }
    }

    fun isUsingMobileData(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }

    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    fun getUserLocale(context: Context): Locale = context.resources.configuration.locales[0]

    /** Cast needs Google Play services on the device. */
    fun isCastApiAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    @SuppressLint("HardwareIds")
    fun getDeviceID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** The device's main ABI as the update server names it: ARM64, ARM, x86_64, x86 or universal. */
    fun getDeviceArchitecture(): String = when (Build.SUPPORTED_ABIS.firstOrNull()) {
        "arm64-v8a" -> "ARM64"
        "armeabi-v7a", "armeabi" -> "ARM"
        "x86_64" -> "x86_64"
        "x86" -> "x86"
        else -> "universal"
    }

    fun openBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmName("openBrowserFrom")
    fun Context.openBrowser(url: String) = openBrowser(this, url)

    fun setClipboardContent(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /** Registers the notification channel, before anything is posted to it. */
    fun Context.createNotificationChannel(channelId: String, channelName: String, description: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = AndroidUtils.createNotificationChannel(channelId, channelName)
        channel.description = description
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    /** Puts the focus on the dialog's button (the positive one unless told), for remote and keyboard use. */
    fun setDefaultFocus(dialog: AlertDialog, buttonFocus: Int = DialogInterface.BUTTON_POSITIVE) {
        dialog.getButton(buttonFocus)?.requestFocus()
    }

    @JvmName("setDefaultFocusOn")
    fun AlertDialog.setDefaultFocus(buttonFocus: Int = DialogInterface.BUTTON_POSITIVE) =
        setDefaultFocus(this, buttonFocus)

    /** A title without the hosts' bracketed notes and subtitle labels: "Foo (2024) Sub Indo" gives "Foo". */
    fun trimTitle(text: String): String = text
        .replace(Regex("""[(\[][^)\]]*[)\]]"""), " ")
        .replace(Regex("""(?i)\b(subtitle indonesia|sub indo)\b"""), " ")
        .replace(Regex("""\s+"""), " ")
        .trim()

    /** The trimmed title up to its first colon, the part a title shares with its other seasons. */
    fun trimTitleResult(text: String): String = trimTitle(text).substringBefore(":").trim()

    /** A length in seconds as text, in hours and minutes: 5_400 gives "1 jam 30 mnt". */
    fun formatSeconds(seconds: Int): String = durationText(seconds * 1000L, false)

    /** A unix time in seconds as a date: "05 Apr 2024". */
    fun parseDateTime(unixTime: Long): String = parseTimestamp(unixTime, "dd MMM yyyy")

    private val episodePattern = Regex("""(?i)^\s*(?:episode|eps?\.?)\s*(\d+)\s*[-:]?\s*""")

    /** The number after "Episode"/"Ep" in a title, else its first number; null when it has none. */
    fun extractEpisodeNumber(title: String): Int? =
        (episodePattern.find(title)?.groupValues?.get(1) ?: Regex("""\d+""").find(title)?.value)?.toIntOrNull()

    /** A title without its leading "Episode N -": "Episode 3 - The Duel" gives "The Duel". */
    fun removeEpisodePattern(title: String): String = title.replace(episodePattern, "").trim()

    /** The greeting of the hour (0-23) from the greetings array: morning, midday, afternoon, night. */
    fun getGreeting(context: Context, hour: Int): String {
        val greetings = context.resources.getStringArray(R.array.greetings)
        return when (hour) {
            in 4..10 -> greetings[0]
            in 11..14 -> greetings[1]
            in 15..17 -> greetings[2]
            else -> greetings[3]
        }
    }

    /** How long ago a time in milliseconds was: "N sec_ago" within a minute, else its date and time. */
    fun timestampToReadable(context: Context, timestamp: Long): String {
        val seconds = (unixTimeMs - timestamp) / 1000
        return if (seconds in 0..59) "$seconds ${context.getString(R.string.sec_ago)}"
        else parseTimestamp(timestamp / 1000, "dd MMM HH:mm")
    }

    /**
     * Opens the player page on episode data.second of data.first. Inside the player (fromPlayer)
     * the open page takes it through PlayerData.activePlayerTaskEvent instead.
     */
    fun startPlayerActivity(
        context: Context,
        data: Pair<PlayerDataResponse, PlayerEpisode>,
        fromPlayer: Boolean = false
    ) {
        if (fromPlayer) {
            PlayerData.activePlayerTaskEvent.invoke(data)
            return
        }
        var activity: Context? = context
        while (activity is ContextWrapper && activity !is Activity) activity = activity.baseContext
        UIHelper.navigate(
            activity as? Activity,
            R.id.navigation_player,
            PlayerFragmentEvent.newInstance(data.first, data.second)
        )
    }

    private val seasonPattern = Regex("""(?i)\b(?:season\s*(\d+)|s(\d+)\b|(\d+)(?:st|nd|rd|th)\s+season)""")

    /** The season a title names: "Foo Season 2", "Foo S2" and "Foo 2nd Season" give 2; null when it names none. */
    fun extractSeasonNumber(title: String): Int? =
        seasonPattern.find(title)?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() }?.toIntOrNull()

    /** A count shortened by thousands: 999 stays "999", 1500 gives "1.5K", 12000 gives "12K". */
    fun convertToKFormat(value: Int): String =
        if (value < 1000) "$value" else String.format(java.util.Locale.US, "%.1f", value / 1000.0).removeSuffix(".0") + "K"
    /**
     * Plays link on the connected cast device from episode.position, with the title's name,
     * episode and poster (an .m3u8 link as HLS); the toast says whether the load was sent.
     * Without a cast session (no device, or no Play services) it says it could not start.
     */
    fun castChromecastStream(activity: Activity, response: PlayerDataResponse, episode: PlayerEpisode, link: ExtractorLink) {
        val url = link.url
        val client = try {
            CommonActivity.getCastSession(activity)?.remoteMediaClient
        } catch (e: Exception) {
            Log.logError(e)
            null
        }
        if (client == null || url.isNullOrBlank()) {
            CommonActivity.showToast(activity, R.string.chromecast_stream_error)
            return
        }
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, response.name)
            putString(MediaMetadata.KEY_SUBTITLE, episode.name ?: episode.episode?.let { "${activity.getString(R.string.episode)} $it" } ?: "")
            response.posterUrl?.let { addImage(WebImage(Uri.parse(it))) }
        }
        val isHls = url.substringBefore('?').endsWith(".m3u8", ignoreCase = true)
        val mediaInfo = MediaInfo.Builder(url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(if (isHls) "application/x-mpegURL" else "video/mp4")
            .setMetadata(metadata)
            .build()
        val request = MediaLoadRequestData.Builder()
            .setMediaInfo(mediaInfo)
            .setAutoplay(true)
            .setCurrentTime(episode.position.coerceAtLeast(0))
            .build()
        client.load(request).setResultCallback(SessionUpdateResultCallback)
        CommonActivity.showToast(activity, R.string.chromecast_stream_starting)
    }

    /** Has every schedule widget read its rows again. */
    fun updateWidget(context: Context) {
        val manager = android.appwidget.AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(
            android.content.ComponentName(context, me.mystream.project.ui.widget.ScheduleWidgetProvider::class.java)
        )
        manager.notifyAppWidgetViewDataChanged(ids, R.id.widget_list)
    }

    @JvmName("updateWidgetFrom")
    fun Context.updateWidget() = updateWidget(this)
}

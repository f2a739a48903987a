package me.mystream.project.utils

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.Base64
import androidx.core.net.toUri
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.system.exitProcess

object ProjectUtils {
    private external fun getKeyHash(context: Context?): String

    private external fun getLibrary(): String

    /**
     * Indices into the getLibrary() string; output follows this order and repeats are kept. The
     * largest entry is 24, so that string needs at least 25 chars, and each result is 28 chars.
     */
    private val seggs: ArrayList<Int> = arrayListOf(13, 17, 0, 20, 2, 17, 21, 5, 14, 20, 23, 3, 7, 10, 24, 2, 4, 18, 11, 7, 8, 7, 6, 24, 22, 9, 12, 1)

    private fun getRix(): String {
        val segs = listOf(
        "\\u004b", "\\u003d", "\\u0052", "\\u0038", "\\u0055", "\\u004e", "\\u006a",
        "\\u0031", "\\u0030", "\\u0051", "\\u0072", "\\u004f", "\\u0045", "\\u0043",
        "\\u0065", "\\u0052", "\\u0031", "\\u0076", "\\u0067", "\\u0076", "\\u005a",
        "\\u0059", "\\u0066", "\\u0048", "\\u0058", "\\u0031", "\\u0058", "\\u005a",
        )
        // A malformed entry becomes null, which joinToString writes as the four letters "null".
        return segs.map { parseUnicodeEscape(it) }.joinToString(separator = "")
    }

    /**
     * Membuka halaman web berdasarkan URL yang diberikan.
     *
     * @param context Konteks aplikasi atau aktivitas.
     * @param url String URL halaman web yang akan dibuka.
     */
    private fun openWebPage(context: Context, url: String) {
        val uri = url.toUri() // Mengonversi string URL menjadi objek Uri
        val intent = Intent(Intent.ACTION_VIEW, uri) // Membuat intent untuk membuka URL
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Menambahkan flag untuk membuka aktivitas baru
        context.applicationContext.startActivity(intent) // Memulai aktivitas dengan menggunakan intent
    }

    /**
     * Mengonversi input string ke dalam bentuk representasi heksadesimal.
     *
     * @param input String yang akan dikonversi.
     * @return Representasi heksadesimal dari input string.
     */
    private fun toHex(input: String): String {
        val hexString = StringBuilder() // Membuat string builder untuk hasil heksadesimal
        // Mengonversi setiap karakter dalam input ke dalam bentuk heksadesimal
        for (c in input.toCharArray()) {
            // Each char becomes at least two uppercase digits, e.g. 'A' -> "41". Codes above 0xFF
            // give more, which hexToText cannot split back.
            hexString.append(String.format("%02X", c.code))
        }
        return hexString.toString() // Mengembalikan hasil heksadesimal
    }

    private fun pickChars(source: String, key: List<Int>): String {
        val sb = StringBuilder()
        // Each index must be below source.length, or this throws.
        key.map { sb.append(source[it]) }
        return sb.toString()
    }

    private fun reorderByIndexKey(source: String): String {
        val result = StringBuilder(source.length)
        // The capacity is only a hint; the result is always seggs.size chars.
        for (i in seggs) result.append(source[i])
        return result.toString()
    }

    /**
     * Mengonversi representasi teks dari bilangan heksadesimal ke dalam teks.
     *
     * @param text String representasi teks dari bilangan heksadesimal.
     * @return Teks yang dihasilkan dari konversi.
     */
    private fun hexToText(text: String): String {
        // An odd length leaves a one-digit last chunk; a non-hex pair throws
        // NumberFormatException.
        val hexList = text.chunked(2) // Memisahkan teks ke dalam pasangan karakter
        val chars: MutableList<Char> = ArrayList()
        // Mengonversi setiap pasangan karakter menjadi karakter-karakter sesuai nilai heksadesimalnya
        for (hex in hexList) {
            val numVal = hex.toInt(16) // Konversi heksadesimal ke desimal
            chars.add(numVal.toChar()) // Menambahkan karakter dari nilai desimal ke dalam daftar karakter
        }
        return chars.joinToString(separator = "") // Menggabungkan karakter-karakter menjadi teks
    }

    private fun parseUnicodeEscape(unicode: String): Char? {
        if (!unicode.startsWith("\\u") || unicode.length != 6) return null // <- cegah crash
        return try {
            unicode.substring(2).toInt(16).toChar()
        } catch (e: NumberFormatException) {
            null // aman kalau hex tidak valid
        }
    }

    fun checkPass(context: Context): Boolean {
        // The runtime key hash must match the 28 chars picked from getLibrary().
        val hashedCheck = getRex(context) == pickChars(getLibrary(), seggs)
        if (!hashedCheck) {
            // A mismatch ends the process, so callers only ever get true back.
            exitProcess(1)
        }
        return hashedCheck
    }

    @SuppressLint("PackageManagerGetSignatures")
    fun getKeyHashDeprecated(context: Context): String {
        try {
            val info = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            val signatures = info.signatures ?: arrayOf()
            for (signature in signatures) {
                // Only the first signature is hashed, since the loop returns on it. The 20-byte
                // SHA digest encodes to 28 Base64 chars.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                return Base64.encodeToString(md.digest(), Base64.NO_WRAP)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached when there are no signatures or a lookup failed; no empty hash is returned.
        throw IllegalStateException()
    }

    fun getNetPath(path: String): String {
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat(uts("\\u004d\\u004d\\u0064\\u0064\\u004d\\u0064\\u0079\\u0079\\u004d\\u004d\\u0079\\u0079\\u0079\\u0079\\u0064\\u0064\\u004d\\u0079\\u0079\\u0064\\u004d\\u0064\\u0079\\u0079\\u004d\\u0079\\u0079\\u0079\\u0079\\u0064\\u0064\\u0079\\u0079\\u0079\\u0079\\u004d\\u0079\\u0079"), Locale.US)
        // format() reads only the Date's instant, so this line, not the Calendar's zone, makes the
        // text UTC.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        // The key is the current time text, so the same path encrypts differently once that text
        // changes.
        val method = simpleDateFormat.format(calendar.getTime())
        return AESCipher(method).encrypt(path)
    }

    fun getRex(context: Context): String {
        // Round-trips to the same string when every char code is at most 0xFF.
        return hexToText(toHex(getKeyHash(context)))
    }

    fun getTRex(context: Context): String {
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat(uts("\\u004d\\u004d\\u0064\\u0064\\u004d\\u0064\\u0079\\u0079\\u004d\\u004d\\u0079\\u0079\\u0079\\u0079\\u0064\\u0064\\u004d\\u0079\\u0079\\u0064\\u004d\\u0064\\u0079\\u0079\\u004d\\u0079\\u0079\\u0079\\u0079\\u0064\\u0064\\u0079\\u0079\\u0079\\u0079\\u004d\\u0079\\u0079"), Locale.US)
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        val method = simpleDateFormat.format(calendar.getTime())
        return AESCipher(method).encrypt(toHex(getKeyHash(context)))
    }

    fun String.getURex(): String {
        // Empty input skips decryption and comes back unchanged.
        if (this.isEmpty()) return this
        val method = pickChars(getLibrary(), seggs)
        return AESCipher(method).decrypt(this).decodeToString()
    }

    fun String.unc(): String {
        return split("\\u").filter { it.isNotEmpty() }.joinToString("") {
            it.toInt(16).toChar().toString()
        }
    }

    fun uts(unicodeText: String): String? {
        // Input must be whole six-char escapes; one bad escape makes the whole result null.
        if (unicodeText.length % 6 != 0) return null
        val sb = StringBuilder()
        var i = 0
        while (i < unicodeText.length) {
            val ch = parseUnicodeEscape(unicodeText.substring(i, i + 6)) ?: return null
            sb.append(ch)
            i += 6
        }
        return sb.toString()
    }

    /** A device that plays on a television: its UI mode is the television one. */
    fun isCastDevice(context: Context, callback: (Result<Boolean>) -> Unit) {
        callback(runCatching {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        })
    }

    /** An Android or Google TV: the device has the leanback (TV launcher) feature. */
    fun isGoogleTV(context: Context, callback: (Result<Boolean>) -> Unit) {
        callback(runCatching {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        })
    }
}

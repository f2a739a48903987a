/*
 * Converts between Base64 text and bytes or strings, trying Android's codec first and switching to
 * the JVM codec whenever the Android call throws.
 */
package me.mystream.project.utils

import android.annotation.SuppressLint
import android.util.Base64

/**
 * Each byte maps to exactly one ISO-8859-1 char, so arbitrary binary data survives the conversion
 * to String unchanged.
 */
@SuppressLint("NewApi")
fun base64Decode(string: String): String =
    String(base64DecodeArray(string), Charsets.ISO_8859_1)

// Falls back to java.util.Base64 when android.util.Base64 is unavailable
@SuppressLint("NewApi")
fun base64DecodeArray(string: String): ByteArray =
    try {
        Base64.decode(string, Base64.DEFAULT)
    } catch (e: Exception) {
        java.util.Base64.getDecoder().decode(string)
    }

@SuppressLint("NewApi")
fun base64Encode(array: ByteArray): String =
    try {
        // NO_WRAP keeps the output on one line, matching the JVM encoder used in the fallback,
        // which inserts no line breaks either.
        String(Base64.encode(array, Base64.NO_WRAP), Charsets.ISO_8859_1)
    } catch (e: Exception) {
        String(java.util.Base64.getEncoder().encode(array), Charsets.UTF_8)
    }

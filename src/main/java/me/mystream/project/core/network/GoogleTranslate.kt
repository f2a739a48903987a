/*
 * Sends text to the public Google Translate endpoint and flattens its nested JSON array reply into
 * one string. translate asks for auto-detected source language and the target language in trans,
 * fetches through app.get, and passes the body to extractText. A null body or any exception,
 * including malformed JSON, yields null.
 */
package me.mystream.project.core.network

import me.mystream.project.app
import me.mystream.project.utils.Log
import org.json.JSONArray

object GoogleTranslate {
    private const val GoogleTranslateAPI = "https://translate.googleapis.com/translate_a/single"

    // The response's first element lists the translated segments; each segment starts with its text.
    private fun extractText(jsonArray: JSONArray): String {
        val stringBuilder = StringBuilder()

        if (jsonArray.length() > 0) {

            val firstArray = jsonArray.getJSONArray(0)

            for (i in 0 until firstArray.length()) {
                val subArray = firstArray.getJSONArray(i)
                // Segments whose first element is not a string are skipped rather than failing the
                // whole result.
                if (subArray.length() >= 1 && subArray.get(0) is String) {
                    val text = subArray.get(0) as String

                    // Segments with a space get a trailing space so joined sentences stay apart;
                    // the final trim drops the last one.
                    if (!text.contains(" ")) {
                        stringBuilder.append(text)
                    } else {
                        stringBuilder.append(text)
                        stringBuilder.append(" ")
                    }
                }

            }
        }


        return stringBuilder.toString().trim()
    }

    suspend fun translate(text: String, trans: String): String? {
        return try {
            val data = app.get(
                GoogleTranslateAPI,
                params = mapOf(
                    "dt" to "t",
                    "q" to text,
                    "tl" to trans,
                    "client" to "gtx",
                    "sl" to "auto",
                )
            )

            val body = data.text ?: return null

            extractText(JSONArray(body))
        } catch (e: Exception) {
            // Failures are logged, then reported to the caller only as null.
            Log.logError(e)
            null
        }
    }
}

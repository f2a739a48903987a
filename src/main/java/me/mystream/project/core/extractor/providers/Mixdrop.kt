/*
 * Fetches a Mixdrop page and turns its player script into one direct mp4 link. getUrl downloads
 * the page through app, passes the text to extractVideoUrl, and wraps the result in a single
 * ExtractorLink. A blank URL or any missing script value gives an empty list.
 */
package me.mystream.project.core.extractor.providers

import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.app

object Mixdrop {
    const val name = "Mixdrop"
    const val mainUrl = "https://mixdrop.sn"
    const val requiresReferer = false

    // Builds the direct mp4 link from the values embedded in the player script.
    fun extractVideoUrl(scriptText: String): String? {
        val refRegex = Regex("""MDCore\.ref\s*=\s*"([^"]+)"""")
        // Captures only the token after "x-", so the prefix is added back when the query is built.
        val sRegex = Regex("""x-([a-zA-Z0-9]+)""")
        val eRegex = Regex("""e\s*=\s*(\d+)""")
        val tRegex = Regex("""_t\s*=\s*(\d+)""")
        val serverRegex = Regex("""//([a-zA-Z0-9\-]+\.mxcontent\.net)""")

        // All five values are required, and the first pattern that fails returns null, so getUrl
        // returns nothing.
        val ref = refRegex.find(scriptText)?.groupValues?.get(1) ?: return null
        val server = serverRegex.find(scriptText)?.groupValues?.get(1) ?: return null
        val s = sRegex.find(scriptText)?.groupValues?.get(1) ?: return null
        val e = eRegex.find(scriptText)?.groupValues?.get(1) ?: return null
        val t = tRegex.find(scriptText)?.groupValues?.get(1) ?: return null

        return "https://$server/v2/$ref.mp4?s=x-$s&e=$e&_t=$t"
    }

    suspend fun getUrl(url: String?,referer: String?): List<ExtractorLink>{
        if(url.isNullOrEmpty()) return arrayListOf()
        val response = app.get(url)
        val extractedUrl = extractVideoUrl(response.text) ?: return arrayListOf()
        println("Mixdrop $extractedUrl")
        return mutableListOf(
            ExtractorLink(
                name,
                name,
                extractedUrl,
                "",
                mapOf(),
                null,
                null,
            )
        )
    }
}

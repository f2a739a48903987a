package me.mystream.project.sync

import me.mystream.project.app
import me.mystream.project.sync.providers.AniListApi
import server.WatchedRequests

/** The AniList and Disqus hosts the app has sent requests to since the last start(), seen ahead of the stand-in server. */
object SentRequests : WatchedRequests({ url -> url.host.takeIf { "anilist" in it || "disqus" in it } })

/**
 * Signs in to AniList as the browser would (AniList's page sends a new token to the app's link),
 * then forgets the requests that took.
 */
suspend fun signInToAniList(): Boolean {
    val location = app.get("${AniListApi.MAIN_URL}/api/v2/oauth/authorize?client_id=${AniListApi.CLIENT_ID}&response_type=token")
        .headers["Location"]!!
    return AniListApi().handleRedirect(location).also { SentRequests.clear() }
}

/** Waits up to five seconds for a condition that background work makes true. */
fun waitFor(condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    return condition()
}

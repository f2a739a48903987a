package me.mystream.project.sync

import java.util.concurrent.CopyOnWriteArrayList
import me.mystream.project.app
import me.mystream.project.sync.providers.AniListApi
import okhttp3.Interceptor
import server.StubServer

/** The AniList and Disqus hosts the app has sent requests to since the last clear(), seen ahead of the stand-in server. */
object SentRequests : CopyOnWriteArrayList<String>() {
    private var installed = false

    fun start() {
        StubServer.start()
        if (!installed) {
            app.baseClient = app.baseClient.newBuilder().apply {
                // Only the services the account tests watch: another test's work still running
                // (a player's, a page's) may reach other hosts meanwhile.
                interceptors().add(0, Interceptor { chain ->
                    chain.request().url.host.takeIf { "anilist" in it || "disqus" in it }?.let { add(it) }
                    chain.proceed(chain.request())
                })
            }.build()
            installed = true
        }
        clear()
    }
}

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

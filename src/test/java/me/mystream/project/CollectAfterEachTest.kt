package me.mystream.project

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's listener in the test JVM (pom.xml): a collection after each test. Glide fetches
 * images through HttpURLConnection, which leaves a socket open for each host it cannot resolve
 * until that socket is collected; the stand-in data's image hosts (`*.example`) never resolve, and
 * in one JVM the uncollected sockets came near this machine's limit of 20000 open files.
 */
class CollectAfterEachTest : RunListener() {
    override fun testFinished(description: Description) = System.gc()
}

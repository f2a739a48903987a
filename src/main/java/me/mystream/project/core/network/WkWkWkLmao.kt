/*
 * Passes the result of Network.ayoLmao for the application context through
 * ProjectUtils.getNetPath, then URL-encodes it as UTF-8.
 */
package me.mystream.project.core.network

import me.mystream.project.AcraApplication
import me.mystream.project.utils.ProjectUtils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun wkWkWkLmao(): String {
    val get = AcraApplication.context
    // A null application context sends an empty string to getNetPath.
    val gets = get?.let { it1 -> Network.ayoLmao(it1) } ?: ""
    val getTRex = ProjectUtils.getNetPath(gets)
    return URLEncoder.encode(getTRex, StandardCharsets.UTF_8.toString())
}

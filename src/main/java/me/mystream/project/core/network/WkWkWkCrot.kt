/*
 * Serializes the current account to JSON, passes it through ProjectUtils.getNetPath, and
 * URL-encodes the result as UTF-8.
 */
package me.mystream.project.core.network

import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ProjectUtils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun wkWkWkCrot() : String {
    val get = UserData.getAccount()
    // With no account, an empty string goes to getNetPath instead of JSON.
    val gets = get?.let { AppUtils.toJson(it) } ?: ""
    val getTRex = ProjectUtils.getNetPath(gets)
    return URLEncoder.encode(getTRex, StandardCharsets.UTF_8.toString())
}

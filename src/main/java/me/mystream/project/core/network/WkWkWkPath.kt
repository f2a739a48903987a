/*
 * URL-encodes, as UTF-8, the string ProjectUtils.getNetPath returns for the given info.
 */
package me.mystream.project.core.network

import me.mystream.project.utils.ProjectUtils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun wkWkWkPath(info: String) : String {
    val getTRex = ProjectUtils.getNetPath(info)
    return URLEncoder.encode(getTRex, StandardCharsets.UTF_8.toString())
}

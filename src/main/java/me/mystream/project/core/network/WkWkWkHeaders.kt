/*
 * URL-encodes, as UTF-8, the string ProjectUtils.getTRex returns for the given context, the same
 * steps as checkServerHeaders.
 */
package me.mystream.project.core.network

import android.content.Context
import me.mystream.project.utils.ProjectUtils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun wkWkWkHeaders(context: Context) : String {
    /** Create Headers*/
    val getTRex = ProjectUtils.getTRex(context)
    return URLEncoder.encode(getTRex, StandardCharsets.UTF_8.toString())
}

/*
 * URL-encodes, as UTF-8, the string ProjectUtils.getTRex returns for the given context, so it can
 * go into a request.
 */
package me.mystream.project.core.network

import android.content.Context
import me.mystream.project.utils.ProjectUtils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun checkServerHeaders(context: Context) : String {
    /** Create Headers*/
    val getTRex = ProjectUtils.getTRex(context)
    // URLEncoder turns spaces into plus signs, so "a b/c" becomes "a+b%2Fc".
    return URLEncoder.encode(getTRex, StandardCharsets.UTF_8.toString())
}

package me.mystream.project.core.network

import me.mystream.project.utils.ProjectUtils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun wkWkWkSeggs(): String {
    // Pair.toString gives "(first, second)", and that text is what goes to getNetPath before
    // encoding.
    return URLEncoder.encode(ProjectUtils.getNetPath(Pair(Network.afjsaf, Network.subsex).toString()), StandardCharsets.UTF_8.toString())
}

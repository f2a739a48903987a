/*
 * Groups a titled, linked section with its list of home-feed entries.
 */
package me.mystream.project.core.hosts

import me.mystream.project.HomeDataResponse

class HomePageDataResponse(
    val title: String?,
    val url: String,
    val result: List<HomeDataResponse>,
)

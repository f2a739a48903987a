/*
 * Wraps mainPageLoaded as a function object taking a nullable HomePageDataResponse, for use as a
 * callback.
 */
package me.mystream.project.ui.home

import me.mystream.project.core.hosts.HomePageDataResponse

private class OnCreateViewMainPageLoaded(
    val receiver: HomeFragment,
) : (HomePageDataResponse?) -> Unit {
    override fun invoke(p1: HomePageDataResponse?) {
        receiver.mainPageLoaded(p1)
    }
}

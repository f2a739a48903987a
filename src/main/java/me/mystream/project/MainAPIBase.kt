package me.mystream.project

import me.mystream.project.core.hosts.HomePageDataResponse
import me.mystream.project.utils.TvType

/**
 * A source site. Each host object overrides its name, address and the calls it supports; a call
 * a host does not override fails with NotImplementedError, as MainHost does for an unknown host.
 */
abstract class MainAPI {
    open var name = "NONE"
    open var mainUrl = "NONE"
    // The intent scheme of a host that is reached through an API rather than its site.
    open var mainApi = ""
    // "NONE" when the host has no Disqus thread.
    open val disqusId = "NONE"
    open val supportedTypes: Set<TvType> = setOf()
    open val mainPage: List<MainPageRequest> = listOf()
    open val hasMainPage = false
    open val hasDownloadSupport = false

    open suspend fun getMainPage(): List<HomePageDataResponse> = throw NotImplementedError()

    open suspend fun getPage(pageUrl: String, page: Int): List<HomeDataResponse>? =
        throw NotImplementedError()

    open suspend fun search(query: String): List<HomeDataResponse>? = throw NotImplementedError()

    open suspend fun loadDetails(url: String): LoadDataResponse? = throw NotImplementedError()
}

package me.mystream.project.utils

/**
 * What a home, search or library card shows of a result.
 */
interface MainPageData {
    var name: String?
    var url: String
    var episode: Int?
    var type: TvType?
    var posterUrl: String?
    var posterHeaders: Map<String, String>?
    var quality: ResultQuality?
    var isLandscape: Boolean?
    var tags: List<String>?
}

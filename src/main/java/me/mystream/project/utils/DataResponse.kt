/*
 * Only name and url are fixed; every other field is a nullable var that a host may set or leave
 * null.
 */
package me.mystream.project.utils

/**
 * What a details page shows of a title.
 */
interface DataResponse {
    val name: String
    val url: String
    var type: TvType?
    var posterUrl: String?
    var posterHeaders: Map<String, String>?
    var description: String?
    var tags: List<String>?
    var status: ShowStatus?
    var rating: Double?
    var year: Int?
    var duration: Int?
    var studio: List<String>?
    var quality: ResultQuality?
}

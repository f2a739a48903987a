package me.mystream.project.utils

/**
 * Each constant passes a distinct number, 1 through 12, in declaration order.
 */
enum class TvType(value: Int) {
    Movie(1),
    AnimeMovie(2),
    TvSeries(3),
    Cartoon(4),
    Anime(5),
    OVA(6), // Original Video Animation / original video anime
    Torrent(7),
    Documentary(8),
    AsianDrama(9),
    Live(10),
    NSFW(11),
    Others(12)
}

package me.mystream.project.utils

/**
 * A stored TvType, kept as its ordinal (as toPlayerDataResponse writes it).
 */
fun Int.toTvType(): TvType = TvType.entries[this]

/**
 * A site's type label: "Movie" is a film, "OVA" or "Special" an OVA, anything else a series.
 */
fun String.toTvType(): TvType = when {
    contains("Movie", ignoreCase = true) -> TvType.AnimeMovie
    contains("OVA", ignoreCase = true) || contains("Special", ignoreCase = true) -> TvType.OVA
    else -> TvType.Anime
}

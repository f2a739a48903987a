/*
 * Pairs a season title with episode lists grouped by string key.
 */
package me.mystream.project.core.data.extractors

import me.mystream.project.utils.Episode

data class PlayerSeasonData(val title: String, val data: Map<String,List<Episode>>)

package me.mystream.project.utils

import me.mystream.project.ui.results.ResultEpisode

/** The host's episode as a card of the results page. */
fun Episode.toResultEpisode(): ResultEpisode = ResultEpisode(this)

package me.mystream.project.ui.results

/** A tap on an episode card: [action] is one of the ACTION_ values, [data] the card's episode. */
data class EpisodeClickEvent(val action: Int, val data: ResultEpisode) {
    companion object {
        const val ACTION_PLAY = 0
        const val ACTION_DOWNLOAD = 1
        const val ACTION_LONG_CLICK = 2
    }
}

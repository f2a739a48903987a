package me.mystream.project.features.player

import android.view.View
import me.mystream.project.utils.AppUtils

/** The mini player's glue target; no mini player shows, so a tap only reopens the player page. */
object PlayerMiniFragment {
    /** Reopens the player on the episode it last played; nothing when none was played. */
    @JvmStatic
    fun onMiniPlayerClick(view: View) {
        val (info, episode) = PlayerData.intentData
        AppUtils.startPlayerActivity(view.context, (info ?: return) to (episode ?: return))
    }
}

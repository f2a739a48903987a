/*
 * Gives the result download chip a click animation and listener. On click, playback pauses and the
 * download dialog opens with the queued streams ranked by score.
 */
package me.mystream.project.features.player

import android.view.View
import me.mystream.project.features.player.utils.PlayerPreferences
import me.mystream.project.ui.Animations
import me.mystream.project.ui.downloader.DialogDownloader

fun PlayerFragment.setDownloadFunc() = resultDownloadChip?.apply {
    Animations.setClickAnimation(this)
    this.setOnClickListener(PlayerControlClickListener2(this@setDownloadFunc, 0))
}

fun onDownloadClicked(playerFragment: PlayerFragment, view: View) {
    playerFragment.player.pause()
    val list = try {
        // Highest stream score comes first. Any exception while reading or sorting gives an empty
        // list, so the dialog still opens.
        playerFragment.playlistManager.getQueue().sortedByDescending(PlayerPreferences::getStreamScore)
    } catch (ex: Exception) {
        emptyList()
    }
    DialogDownloader(playerFragment.requireActivity(), playerFragment.intentInfo, playerFragment.intentEpisode).showDownloadDialog(list)
}

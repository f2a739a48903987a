/*
 * Shows the video height with a "p" suffix in qualityText, so a null size yields "nullp".
 */
package me.mystream.project.features.player

import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi

@OptIn(UnstableApi::class)
fun PlayerFragment.updateVideoQualityText(newVideoSize : VideoSize?){
    qualityText.text = StringBuilder().apply {
        append(newVideoSize?.height)
        append("p")
    }.toString()
}

/*
 * A Cast UI control that seeks the remote playback 30 seconds forward or back when its image is
 * tapped, with the direction fixed at construction.
 */
package me.mystream.project.ui.cast

import android.widget.ImageView
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.media.uicontroller.UIController
import me.mystream.project.R

class SkipTimeController(
        val view: ImageView, forwards: Boolean
    ) : UIController() {
        init {
            view.setImageResource(if (forwards) R.drawable.go_forward_30 else R.drawable.go_back_30)
            view.setOnClickListener {
                // remoteMediaClient is null while no media session is attached, and the tap is
                // then ignored.
                val remoteMediaClient = remoteMediaClient
                if (remoteMediaClient != null) {
                    val builder: MediaSeekOptions.Builder = MediaSeekOptions.Builder()
                    // The offset is 30 000 ms, signed by direction, so at 125 000 ms a back tap
                    // seeks to 95 000 ms.
                    builder.setPosition(
                        remoteMediaClient.getApproximateStreamPosition() + (30 * 1000) * (if (forwards) 1 else -1)
                        )
                    remoteMediaClient.seek(builder.build())
                }
            }
        }
    }

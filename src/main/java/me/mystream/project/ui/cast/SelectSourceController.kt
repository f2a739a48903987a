/*
 * Cast controller button that opens the activity's resolution chooser. It is shown only while
 * ChromecastStreamRepository holds links. Visibility is rechecked at construction, on each media
 * status update and on session connect, because the repository is not observed.
 */
package me.mystream.project.ui.cast

import android.widget.ImageView
import androidx.core.view.isVisible
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.uicontroller.UIController
import me.mystream.project.R
import org.json.JSONObject

class SelectSourceController(
    val view: ImageView,
    val activity: CustomExpandedControllerActivity
) : UIController() {
    init {
        view.setImageResource(R.drawable.ic_baseline_playlist_play_24)
        view.setOnClickListener {
            onSelectSourceClick()
        }
        updateVisibility()
    }

    private fun onSelectSourceClick() {
        activity.showResolutionChooser()
    }

    private fun updateVisibility() {
        // Setting isVisible to false makes the view GONE, so the button gives up its space when no
        // links exist.
        view.isVisible = ChromecastStreamRepository.getLinks().isNotEmpty()
    }
    override fun onMediaStatusUpdated() {
        super.onMediaStatusUpdated()
        updateVisibility()
    }

    override fun onSessionConnected(castSession: CastSession) {
        super.onSessionConnected(castSession)
        // Turns queue repeat off on each connect; when there is no remoteMediaClient, the safe
        // call skips this.
        remoteMediaClient?.queueSetRepeatMode(MediaStatus.REPEAT_MODE_REPEAT_OFF, JSONObject())
        updateVisibility()
    }
}

package me.mystream.project.features.player.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.media3.common.C
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.R
import me.mystream.project.ui.BrowserDialogClickListener
import player.listeners.TrackSelectionClickListener

/**
 * Picks an audio or subtitle track by name. The subtitle list starts with "off" (index -1), so a
 * row's track index is its position there less one.
 */
class TrackSelectionDialogFragment(
    private val type: Int = C.TRACK_TYPE_AUDIO,
    private val names: List<String> = emptyList(),
    private val selected: Int? = null,
    private val onTrackSelected: (Int) -> Unit = {},
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val subtitles = type == C.TRACK_TYPE_TEXT
        val tracks = (if (subtitles) listOf(getString(R.string.player_track_off)) + names else names).toTypedArray()
        val checked = if (subtitles) (selected ?: -1) + 1 else selected ?: -1
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(if (subtitles) R.string.player_subtitle_track else R.string.player_audio_track)
            .setSingleChoiceItems(tracks, checked, TrackSelectionClickListener(this, tracks, if (subtitles) 1 else 0))
            .setNegativeButton(R.string.cancel, BrowserDialogClickListener(this, 1))
            .create()
    }

    companion object {
        /** An audio row: the track at that position. */
        @JvmStatic
        fun onFirstTrackDialogClick(fragment: TrackSelectionDialogFragment, tracks: Array<String>, dialog: DialogInterface, position: Int) {
            fragment.onTrackSelected(position)
            dialog.dismiss()
        }

        /** A subtitle row: "off" first, then the tracks. */
        @JvmStatic
        fun onSecondTrackDialogClick(fragment: TrackSelectionDialogFragment, tracks: Array<String>, dialog: DialogInterface, position: Int) {
            fragment.onTrackSelected(position - 1)
            dialog.dismiss()
        }

        /** Cancel keeps the track playing. */
        @JvmStatic
        fun onTrackDialogClick(fragment: TrackSelectionDialogFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}

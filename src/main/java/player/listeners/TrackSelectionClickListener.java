/*
 * Routes a dialog item click to one of two static handlers on the track selection dialog fragment.
 * It hands over the fragment and track array stored at construction together with the dialog and
 * the clicked position.
 */
package player.listeners;

import android.content.DialogInterface;

import me.mystream.project.features.player.dialogs.TrackSelectionDialogFragment;

public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final TrackSelectionDialogFragment fragment;

    public final String[] tracks;

    public TrackSelectionClickListener(
            final TrackSelectionDialogFragment fragment,
            final String[] tracks,
            final int action) {
        this.action = action;
        this.fragment = fragment;
        this.tracks = tracks;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        // Forwards the dialog click to the fragment handler picked by the action index
        switch (action) {
            case 0:
                TrackSelectionDialogFragment.onFirstTrackDialogClick(fragment, tracks, dialog, position);
                break;
            // Every action except 0 lands here, so values such as 1, 7 or -1 all reach the second
            // handler.
            default:
                TrackSelectionDialogFragment.onSecondTrackDialogClick(fragment, tracks, dialog, position);
        }
    }
}

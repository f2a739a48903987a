/*
 * Routes a click on a speed-control view to one of three static handlers on the playback speed
 * dialog fragment, along with the binding stored at construction; the action fixed at construction
 * picks the handler for every click.
 */
package player.listeners;

import android.view.View;

import me.mystream.project.databinding.PlaybackSpeedBinding;
import me.mystream.project.features.player.dialogs.PlaybackSpeedControlsDialogFragment;

public final class PlaybackSpeedClickListener implements View.OnClickListener {

    public final int action;
    public final PlaybackSpeedBinding binding;

    public PlaybackSpeedClickListener(final PlaybackSpeedBinding binding, final int action) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Forwards the click to the dialog handler picked by the action index
        switch (action) {
            case 0:
                PlaybackSpeedControlsDialogFragment.onFirstSpeedControlClick(binding, v);
                break;
            case 1:
                PlaybackSpeedControlsDialogFragment.onSecondSpeedControlClick(binding, v);
                break;
            // Any action other than 0 or 1, negatives included, reaches the third handler, so no
            // index goes unhandled.
            default:
                PlaybackSpeedControlsDialogFragment.onThirdSpeedControlClick(binding, v);
        }
    }
}

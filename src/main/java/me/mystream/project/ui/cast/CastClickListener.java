/*
 * Click listener bound to one FragmentWebCast that passes the cast and the clicked view to one of
 * its static handlers, chosen by the kind given at construction.
 */
package me.mystream.project.ui.cast;

import android.view.View;

public final class CastClickListener implements View.OnClickListener {
    public final FragmentWebCast cast;
    public final int kind;

    public CastClickListener(FragmentWebCast cast, int kind) {
        super();
        this.kind = kind;
        this.cast = cast;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 pick connect, rewind and forward; any other value, including negatives,
        // falls through to play/pause.
        switch (this.kind) {
            case 0:
                FragmentWebCast.onConnectClick(this.cast, view);
                break;
            case 1:
                FragmentWebCast.onRewindClick(this.cast, view);
                break;
            case 2:
                FragmentWebCast.onForwardClick(this.cast, view);
                break;
            default:
                FragmentWebCast.onPlayPauseClick(this.cast, view);
                break;
        }
    }
}

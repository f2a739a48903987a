/*
 * Remote task that hands a surface, together with the session binder and its sequence number, to
 * one of two static controller methods chosen by type: 0 picks one, and any other value picks the
 * other.
 */
package androidx.media3.session;

import android.os.RemoteException;
import android.view.Surface;

public final class y implements MediaControllerImplBase.RemoteSessionTask {
    public final MediaControllerImplBase controllerBase;
    public final Surface surface;
    public final int type;

    public y(MediaControllerImplBase controllerBase, Surface surface, int type) {
        this.type = type;
        this.controllerBase = controllerBase;
        this.surface = surface;
    }

    @Override
    public final void run(IMediaSession iSession, int seq) throws RemoteException {
        switch (this.type) {
            case 0:
                MediaControllerImplBase.E0(this.controllerBase, this.surface, iSession, seq);
                return;
            // Any type other than 0, not only 1, reaches this branch.
            default:
                MediaControllerImplBase.d(this.controllerBase, this.surface, iSession, seq);
                return;
        }
    }
}

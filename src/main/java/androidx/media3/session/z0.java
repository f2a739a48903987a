/*
 * Bundles a receiver, three objects and a boolean into a Runnable for one of three deferred calls
 * picked by kind; run() casts the fields back and forwards them. Only kind 1 has a typed
 * constructor; kind 0 and the rest come through the generic one, whose caller must supply objects
 * matching the casts in the branch it selects.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.session.legacy.MediaSessionManager;

import com.google.common.collect.ImmutableList;

/** Runnable shared by several session callbacks; {@code kind} selects which one runs. */
public final class z0 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Sets kind 1; in the forwarded call the flag sits between the items and the controller.
     */
    public z0(MediaSessionImpl$1 sessionCallback, MediaSession.MediaItemsWithStartPosition items, boolean flag,
            MediaSession.ControllerInfo controller, Player.Commands commands) {
        this.kind = 1;
        this.receiver = sessionCallback;
        this.firstArg = items;
        this.flag = flag;
        this.secondArg = controller;
        this.thirdArg = commands;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaNotificationManager.f((MediaNotificationManager) this.receiver, (MediaSession) this.firstArg,
                        (ImmutableList) this.secondArg, (V) this.thirdArg, this.flag);
                return;
            case 1:
                MediaSessionImpl$1.a((MediaSessionImpl$1) this.receiver,
                        (MediaSession.MediaItemsWithStartPosition) this.firstArg, this.flag,
                        (MediaSession.ControllerInfo) this.secondArg, (Player.Commands) this.thirdArg);
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                MediaSessionService.MediaSessionServiceStub.a((MediaSessionService.MediaSessionServiceStub) this.receiver,
                        (IMediaController) this.firstArg, (MediaSessionManager.RemoteUserInfo) this.secondArg,
                        (ConnectionRequest) this.thirdArg, this.flag);
                return;
        }
    }

    /**
     * A mismatch between the passed objects and the chosen branch's types is not caught here; it
     * fails with ClassCastException only when run() executes.
     */
    public z0(Object receiver, Object firstArg, Object secondArg, Object thirdArg, boolean flag, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }
}

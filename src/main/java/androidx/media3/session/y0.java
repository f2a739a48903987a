/*
 * Holds a receiver, two objects and a boolean so one of three deferred calls can be queued as a
 * Runnable; each typed constructor fixes kind, and run() casts the fields back to the target's
 * types. Argument order differs by target: the flag goes last for the notification call, second
 * for the session call and third for the legacy stub call.
 */
package androidx.media3.session;

/** Runnable shared by several session callbacks; {@code kind} selects which one runs. */
public final class y0 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;

    /**
     * Sets kind 0, so run() forwards to the notification manager with the flag as the final
     * argument.
     */
    public y0(MediaNotificationManager manager, MediaSession session, MediaNotification notification,
            boolean flag) {
        this.kind = 0;
        this.receiver = manager;
        this.firstArg = session;
        this.secondArg = notification;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaNotificationManager.c((MediaNotificationManager) this.receiver, (MediaSession) this.firstArg,
                        (MediaNotification) this.secondArg, this.flag);
                return;
            case 1:
                MediaSessionImpl.i((MediaSessionImpl) this.receiver, this.flag,
                        (MediaSession.ControllerInfo) this.firstArg, (Runnable) this.secondArg);
                return;
            default:
                MediaSessionLegacyStub$1.a((MediaSessionLegacyStub$1) this.receiver,
                        (MediaSession.MediaItemsWithStartPosition) this.firstArg, this.flag,
                        (MediaSession.ControllerInfo) this.secondArg);
                return;
        }
    }

    /**
     * Sets kind 1; the Runnable is passed last to the session method.
     */
    public y0(MediaSessionImpl sessionImpl, boolean flag, MediaSession.ControllerInfo controller,
            Runnable task) {
        this.kind = 1;
        this.receiver = sessionImpl;
        this.flag = flag;
        this.firstArg = controller;
        this.secondArg = task;
    }

    /**
     * Sets kind 2, which run() serves through its default branch.
     */
    public y0(MediaSessionLegacyStub$1 stubCallback, MediaSession.MediaItemsWithStartPosition items, boolean flag,
            MediaSession.ControllerInfo controller) {
        this.kind = 2;
        this.receiver = stubCallback;
        this.firstArg = items;
        this.flag = flag;
        this.secondArg = controller;
    }
}

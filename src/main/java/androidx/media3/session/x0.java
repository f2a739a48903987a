/*
 * Packs a receiver, two object arguments and an int into one Runnable so a call can be queued and
 * run later; run() casts the stored fields back to the types its chosen target expects and
 * forwards them.
 */
package androidx.media3.session;

import java.util.List;

/** Runnable shared by several session callbacks; {@code kind} selects which one runs. */
public final class x0 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;

    /**
     * Fixes kind at 2, which run() handles in its default branch; the int is passed last there,
     * not second as in the other two branches.
     */
    public x0(MediaSessionStub.SessionTask task, MediaSessionImpl sessionImpl,
            MediaSession.ControllerInfo controller, int sequenceNumber) {
        this.kind = 2;
        this.receiver = task;
        this.firstArg = sessionImpl;
        this.secondArg = controller;
        this.intArg = sequenceNumber;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaNotificationManager.a((MediaNotificationManager) this.receiver, this.intArg,
                        (MediaSession) this.firstArg, (MediaNotification) this.secondArg);
                return;
            case 1:
                MediaSessionLegacyStub$2.a((MediaSessionLegacyStub$2) this.receiver, this.intArg,
                        (List) this.firstArg, (MediaSession.ControllerInfo) this.secondArg);
                return;
            default:
                MediaSessionStub.n0((MediaSessionStub.SessionTask) this.receiver, (MediaSessionImpl) this.firstArg,
                        (MediaSession.ControllerInfo) this.secondArg, this.intArg);
                return;
        }
    }

    /**
     * The caller must pass a kind and objects whose types match the branch run() will take, or the
     * casts there throw ClassCastException when the task runs.
     */
    public x0(Object receiver, int intArg, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.intArg = intArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}

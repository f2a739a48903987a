/*
 * Asks the notification action factory for a pending intent that sends a fixed player command to
 * the given session.
 */
package androidx.media3.session;

import android.app.PendingIntent;

public abstract class w0 {
    // Command 3 is Player.COMMAND_STOP.
    public static PendingIntent createMediaActionIntent(
            MediaNotification.ActionFactory factory, MediaSession session) {
        return factory.createMediaActionPendingIntent(session, 3L);
    }
}

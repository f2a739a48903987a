/*
 * Maps socket.io events onto static WebCast handlers. Each instance keeps one route number for its
 * whole life, and every call forwards the raw event arguments to the handler that number selects.
 * A listener is therefore registered per event, each built with its own route.
 */
package socket.listeners;

import io.socket.emitter.Emitter;

import me.mystream.project.core.network.ws.WebCast;

public final class WebCastRouter implements Emitter.Listener {

    public final int route;

    public WebCastRouter(final int route) {
        this.route = route;
    }

    @Override
    public final void call(Object[] args) {
        // Dispatches the socket event to the WebCast handler picked by the route index
        switch (route) {
            case 0:
                WebCast.onConnect(args);
                break;
            case 1:
                WebCast.onRoomJoined(args);
                break;
            case 2:
                WebCast.onRoomReady(args);
                break;
            case 3:
                WebCast.onVersionError(args);
                break;
            case 4:
                WebCast.onPlayVideo(args);
                break;
            case 5:
                WebCast.onPauseVideo(args);
                break;
            case 6:
                WebCast.onResumeVideo(args);
                break;
            case 7:
                WebCast.onDurationVideo(args);
                break;
            case 8:
                WebCast.onAdjustVolume(args);
                break;
            case 9:
                WebCast.onVideoState(args);
                break;
            case 10:
                WebCast.onDisconnect(args);
                break;
            case 11:
                WebCast.onConnectError(args);
                break;
            // Route 12, or any unmatched value including negatives, reaches the join error
            // handler. A wrong route therefore runs that handler rather than being ignored.
            default:
                WebCast.onJoinError(args);
        }
    }
}

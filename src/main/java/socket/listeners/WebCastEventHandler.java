package socket.listeners;

import io.socket.emitter.Emitter;

import me.mystream.project.core.network.ws.WebCast;
import me.mystream.project.utils.MappingFunction1;

public final class WebCastEventHandler implements Emitter.Listener {

    public final int route;
    public final MappingFunction1 target;

    public WebCastEventHandler(final MappingFunction1 target, final int route) {
        this.route = route;
        this.target = target;
    }

    @Override
    public final void call(Object[] args) {
        // Dispatches the socket event together with the target to the WebCast handler picked by the route index
        switch (route) {
            case 0:
                WebCast.onSyncVideo(target, args);
                break;
            // Any route other than 0 ends up here, and target is passed on unchanged to either
            // handler.
            default:
                WebCast.onSeekVideo(target, args);
        }
    }
}

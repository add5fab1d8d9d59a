/*
 * Schedules the connect on the channel's own event loop rather than the caller's thread, choosing
 * the overload by whether a local address was given.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelPromise;
import java.net.SocketAddress;

/** The connect step of a client bootstrap (Netty's Bootstrap.doConnect). */
public final class ChannelConnector {
    private ChannelConnector() {
    }

    /** Connects on the channel's event loop; a failed connect closes the channel. */
    public static void doConnect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        Channel channel = promise.channel();
        channel.eventLoop().execute(() -> {
            if (localAddress == null) {
                channel.connect(remoteAddress, promise);
            } else {
                channel.connect(remoteAddress, localAddress, promise);
            }
            // The listener is added after connect starts; Netty runs a listener at once on an
            // already-completed future, so a failed connect closes the channel either way.
            promise.addListener(ChannelFutureListener.CLOSE_ON_FAILURE);
        });
    }
}

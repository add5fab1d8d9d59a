/*
 * Exposes the TLS handler's shared logger, its close_notify wait and promise, and an abstract hook
 * that fails the handshake. A static helper mirrors the outcome of a close future onto a channel
 * promise.
 */
package unnamed;

import io.netty.channel.ChannelPromise;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

/** The TLS handler (Netty's SslHandler) as its close and handshake listeners use it. */
public abstract class SecureChannelHandler {
    public static final InternalLogger logger = InternalLoggerFactory.getInstance(SecureChannelHandler.class);

    /** How long to wait for the peer's close_notify before closing; 0 or less closes at once. */
    public volatile long closeNotifyReadTimeoutMillis;
    /** Completed once the peer's close_notify is read. */
    public ResultFuture sslClosePromise;

    /** Fails the handshake because a TLS control frame could not be written, and closes ctx. */
    public abstract void setHandshakeFailureTransportFailure(ChannelContext ctx, Throwable cause);

    /** Passes the close's outcome on to promise. */
    public static void addCloseListener(ResultFuture closeFuture, ChannelPromise promise) {
        // The listener runs once closeFuture completes. Success is checked first, then
        // cancellation, and anything else counts as failure with the future's cause.
        closeFuture.addListener((FutureCompleteListener) future -> {
            if (future.isSuccess()) {
                // The try forms leave an already completed promise unchanged instead of throwing.
                promise.trySuccess();
            } else if (future.isCancelled()) {
                promise.cancel(false);
            } else {
                promise.tryFailure(future.cause());
            }
        });
    }
}

/*
 * Gives TrySendChannel implementations a trySend that forwards to p, and a cancel that works
 * through ReceiveChannel.
 */
package unnamed;

/** A channel of drag events that is sent into without suspending; a name of dy3 (trySend). */
public interface EventChannel extends TrySendChannel {
    default Object trySend(Object event) {
        // Returns whatever p returns, unchanged.
        return p(event);
    }

    /** Cancels the channel (kotlinx's ReceiveChannel.cancel); a null cause is a plain cancellation. */
    default void cancel(java.util.concurrent.CancellationException cause) {
        ((kotlinx.coroutines.channels.ReceiveChannel<?>) this).cancel(cause);
    }
}

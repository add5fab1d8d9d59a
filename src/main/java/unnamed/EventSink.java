/*
 * Wraps one channel and gives non-coroutine callers a blocking send into it.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;

/** The channel a drag node sends its drag events into; the node's event loop receives them. */
public final class EventSink {
    public final Channel<Object> channel;

    public EventSink(Channel<Object> channel) {
        this.channel = channel;
    }

    /** Sends event, waiting only when the channel is full. */
    public void send(Object event) {
        // trySendBlocking blocks the calling thread instead of suspending, so send suits callers
        // outside coroutines.
        ChannelsKt.trySendBlocking(channel, event);
    }
}

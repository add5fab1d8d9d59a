package io.netty.channel;

import java.nio.channels.ClosedChannelException;

/**
 * The served ChannelOutboundBuffer's close steps, which it keeps package-private, for the flattened
 * unsafe's close task (unnamed.CloseListener).
 */
public final class OutboundBuffers {
    private OutboundBuffers() {
    }

    /** Fails every flushed message not yet written with cause. */
    public static void failFlushed(ChannelOutboundBuffer buffer, Throwable cause, boolean notify) {
        buffer.failFlushed(cause, notify);
    }

    /** Fails the unflushed messages and releases the buffer's entries. */
    public static void close(ChannelOutboundBuffer buffer, ClosedChannelException cause) {
        buffer.close(cause);
    }
}

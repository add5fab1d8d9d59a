/*
 * Lets TLS closing make a promise and pass it to close, which returns the close's future.
 */
package unnamed;

import io.netty.channel.ChannelPromise;

/** The outbound operations of a handler context that closing a TLS channel uses (ChannelOutboundInvoker). */
public interface ChannelOutbound {
    ChannelPromise newPromise();

    ResultFuture close(ChannelPromise promise);
}

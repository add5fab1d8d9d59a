package unnamed;

import io.netty.channel.MessageSizeEstimator;

/** Estimates the size of an outbound message (Netty's MessageSizeEstimator.Handle). */
public interface OutboundChannel extends MessageSizeEstimator.Handle {
}

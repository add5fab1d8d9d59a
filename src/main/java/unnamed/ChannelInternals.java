/*
 * Adds the register step to ChannelUnsafe; subclasses implement register0, and the channel is
 * handed up through the constructor.
 */
package unnamed;

import io.netty.channel.ChannelPromise;

/** {@link AbstractUnsafe} (with {@link ChannelUnsafe}'s deregistration) as the register task calls it. */
public abstract class ChannelInternals extends ChannelUnsafe {
    protected ChannelInternals(ChannelBase channel) {
        super(channel);
    }

    /** Registers the channel with its event loop, then completes promise. */
    public abstract void register0(ChannelPromise promise);
}

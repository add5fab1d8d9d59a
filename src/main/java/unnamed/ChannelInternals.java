package unnamed;

import io.netty.channel.ChannelPromise;

/** {@link AbstractUnsafe} as the register task calls it. */
public abstract class ChannelInternals extends AbstractUnsafe {
    protected ChannelInternals(ChannelBase channel) {
        super(channel);
    }

    /** Registers the channel with its event loop, then completes promise. */
    public abstract void register0(ChannelPromise promise);
}

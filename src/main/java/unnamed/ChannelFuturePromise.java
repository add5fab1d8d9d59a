package unnamed;

import io.netty.channel.ChannelPromise;

/** The promise of a channel operation (Netty's ChannelPromise), as the deregister task names it. */
public interface ChannelFuturePromise extends ChannelPromise {
}

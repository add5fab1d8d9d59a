package unnamed;

import io.netty.channel.ChannelPromise;

/** The promise of a channel operation (Netty's ChannelPromise). */
public interface ChannelPromiseHandle extends ChannelPromise {
}

package unnamed;

import io.netty.channel.ChannelPromise;

/** The promise of a bootstrap's connect (Netty's ChannelPromise). */
public interface ConnectPromise extends ChannelPromise {
}

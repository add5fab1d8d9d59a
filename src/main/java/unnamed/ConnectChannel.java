package unnamed;

import io.netty.channel.Channel;

/** A channel being connected by a bootstrap (Netty's Channel). */
public interface ConnectChannel extends Channel {
}

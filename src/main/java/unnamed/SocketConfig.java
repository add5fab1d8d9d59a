package unnamed;

import io.netty.channel.socket.SocketChannelConfig;

/** A socket channel's options (Netty's SocketChannelConfig). */
public interface SocketConfig extends SocketChannelConfig {
}

/*
 * Declares two accessors a subclass must supply: the underlying java.nio SocketChannel and the
 * channel's Netty configuration.
 */
package unnamed;

import io.netty.channel.ChannelConfig;
import java.nio.channels.SocketChannel;

/** A socket channel over java.nio (Netty's NioSocketChannel) as its unsafe uses it. */
public abstract class SocketChannelImpl extends ChannelBase {
    public abstract SocketChannel javaChannel();

    public abstract ChannelConfig config();
}

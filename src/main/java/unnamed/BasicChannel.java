/*
 * Adapts a Netty channel to NetChannel. The public constructor creates a new NioSocketChannel.
 * Each call wraps Netty's event loop or close future in this program's own types.
 */
package unnamed;

import io.netty.channel.socket.nio.NioSocketChannel;

/** Stand-in for Netty's NioSocketChannel: the channel is the real Netty one, held here. */
public class BasicChannel implements NetChannel {
    public final io.netty.channel.Channel channel;

    public BasicChannel() {
        this(new NioSocketChannel());
    }

    BasicChannel(io.netty.channel.Channel channel) {
        this.channel = channel;
    }

    @Override
    public TaskExecutor eventLoop() {
        // Builds a new ChannelLoopExecutor around the same event loop on every call.
        return new ChannelLoopExecutor(channel.eventLoop());
    }

    @Override
    public ResultFuture close() {
        // Wraps the future from Netty's close; the close completes asynchronously through that
        // future.
        return new NettyFutureResult(channel.close());
    }
}

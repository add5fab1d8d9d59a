package unnamed;

import io.netty.channel.ChannelHandlerContext;
import java.net.SocketAddress;

/**
 * A channel handler's context in the network pipeline (Netty's AbstractChannelHandlerContext):
 * the context's operations, and the invoke steps that the pipeline's queued tasks run on it.
 */
public abstract class HandlerContext implements ChannelHandlerContext {
    public abstract void invokeChannelActive();

    public abstract void invokeChannelInactive();

    public abstract void invokeChannelReadComplete();

    public abstract void invokeChannelWritabilityChanged();

    public abstract void invokeRead();

    public abstract void invokeFlush();

    public abstract void invokeExceptionCaught(Throwable cause);

    public abstract void invokeConnect(SocketAddress remoteAddress, SocketAddress localAddress, OperationPromise promise);

    /** Marks the handler as removed from its pipeline. */
    public abstract void setRemoved();
}

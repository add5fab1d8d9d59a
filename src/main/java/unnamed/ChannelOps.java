/*
 * Declares the low-level transport calls of one channel; each call that takes an OperationPromise
 * reports its outcome through that promise rather than a return value, while closeForcibly,
 * beginRead and flush take no promise at all.
 */
package unnamed;

import java.net.SocketAddress;

/** The transport operations of a channel (Netty's Channel.Unsafe), with the flattened promise types. */
public interface ChannelOps {
    SocketAddress localAddress();

    SocketAddress remoteAddress();

    void register(LoopExecutor loop, OperationPromise promise);

    void bind(SocketAddress localAddress, OperationPromise promise);

    void connect(SocketAddress remoteAddress, SocketAddress localAddress, OperationPromise promise);

    void disconnect(OperationPromise promise);

    void close(OperationPromise promise);

    void closeForcibly();

    void deregister(OperationPromise promise);

    void beginRead();

    void write(Object msg, OperationPromise promise);

    void flush();

    OutboundQueue outboundBuffer();
}

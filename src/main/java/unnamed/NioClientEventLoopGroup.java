/*
 * Builds a Netty NioEventLoopGroup from the given thread count and executor and passes it to
 * ClientEventLoopGroup.
 */
package unnamed;

import io.netty.channel.nio.NioEventLoopGroup;
import java.util.concurrent.Executor;

/** The client event loop group over Netty's NIO transport (0 threads: Netty's default count). */
public final class NioClientEventLoopGroup extends ClientEventLoopGroup {

    @SuppressWarnings("deprecation")
    public NioClientEventLoopGroup(int threadCount, Executor executor) {
        super(new NioEventLoopGroup(threadCount, executor));
    }
}

package unnamed;

import io.netty.channel.EventLoop;

/** The event loop a channel is registered with (Netty's EventLoop). */
public interface LoopExecutor extends EventLoop {
}

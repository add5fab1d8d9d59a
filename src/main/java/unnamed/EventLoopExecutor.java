package unnamed;

import io.netty.util.concurrent.EventExecutor;

/** An event loop's executor (Netty's EventExecutor) that threads are bound to. */
public interface EventLoopExecutor extends EventExecutor {
}

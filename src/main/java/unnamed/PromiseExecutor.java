package unnamed;

import io.netty.util.concurrent.EventExecutor;

/** The event executor whose promises a name resolver completes (Netty's EventExecutor). */
public interface PromiseExecutor extends EventExecutor {
}

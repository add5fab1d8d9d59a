package unnamed;

import io.netty.util.concurrent.EventExecutor;

/** An event executor (Netty's EventExecutor) under the name the promises and rejections use. */
public interface TaskExecutor extends EventExecutor {
}

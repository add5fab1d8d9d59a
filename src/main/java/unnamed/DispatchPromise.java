package unnamed;

import io.netty.util.concurrent.Promise;

/** The promise a dispatch completes (Netty's Promise). */
public interface DispatchPromise extends Promise<Object> {
}

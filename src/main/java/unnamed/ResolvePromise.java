package unnamed;

import io.netty.util.concurrent.Promise;

/** A writable {@link ResultFuture} that a resolver completes (Netty's Promise). */
public interface ResolvePromise extends Promise<Object>, ResultFuture {
    @Override
    ResolvePromise setFailure(Throwable cause);
}

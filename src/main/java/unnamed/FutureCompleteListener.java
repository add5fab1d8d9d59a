package unnamed;

import io.netty.util.concurrent.GenericFutureListener;

/** Called when a {@link ResultFuture} completes (Netty's GenericFutureListener). */
public interface FutureCompleteListener extends GenericFutureListener<ResultFuture> {
}

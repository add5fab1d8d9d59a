/*
 * Mirrors a Netty future's outcome into a promise whose listeners run immediately on whichever
 * thread completes it.
 */
package unnamed;

import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.ImmediateEventExecutor;

/**
 * A {@link ResultFuture} that completes as a served Netty future does (the close of a real Netty
 * channel); its listeners run on the thread that completes it.
 */
public final class NettyFutureResult extends DefaultPromise<Object> implements ResultFuture {
    public NettyFutureResult(Future<?> source) {
        super(ImmediateEventExecutor.INSTANCE);
        // Success copies the source's value, cancellation cancels without interrupting, and any
        // other failure forwards its cause; the try variants make a second completion a no-op.
        source.addListener(done -> {
            if (done.isSuccess()) {
                trySuccess(done.getNow());
            } else if (done.isCancelled()) {
                cancel(false);
            } else {
                tryFailure(done.cause());
            }
        });
    }
}

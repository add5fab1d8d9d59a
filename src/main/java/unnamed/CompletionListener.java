/*
 * Bridges the generic completion callback to a BaseFuture overload. The ResultFuture is cast, so
 * it must be a BaseFuture or a ClassCastException follows. The default BaseFuture overload does
 * nothing.
 */
package unnamed;

/**
 * Called when a channel operation completes (Netty's ChannelFutureListener). A listener overrides
 * one of the two steps; the plain completion passes the future on as a {@link BaseFuture}.
 */
public interface CompletionListener extends FutureCompleteListener {
    @Override
    default void operationComplete(ResultFuture future) throws Exception {
        operationComplete((BaseFuture) future);
    }

    default void operationComplete(BaseFuture future) {
    }
}

/*
 * Listener that cancels the linked future once the watched operation completes, then closes the
 * context with the promise unless the promise is already done.
 */
package unnamed;

public final class CloseFutureListener implements ChannelListener {
    final ChannelCloser owner;
    final ResultFuture future;
    final ChannelPromiseHandle promise;
    final HandlerContext ctx;

    public CloseFutureListener(ChannelCloser owner, ResultFuture future, ChannelPromiseHandle promise, HandlerContext ctx) {
        this.owner = owner;
        this.future = future;
        this.promise = promise;
        this.ctx = ctx;
    }

    /**
     * Cancels with mayInterruptIfRunning set to true; the isDone check skips closing when the
     * promise has already completed.
     */
    public void operationComplete(ChannelOperation future) {
        this.future.cancel(true);
        if (!this.promise.isDone()) {
            this.ctx.close(this.promise);
        }
    }

    /**
     * Bridges the ResultFuture callback to the overload above by casting, so the future passed in
     * must also be a ChannelOperation.
     */
    @Override
    public void operationComplete(ResultFuture future) {
        this.operationComplete((ChannelOperation) future);
    }
}

/*
 * Runs when a channel operation completes: it cancels any pending timeout, then either closes the
 * channel at once or waits a bounded time for the handler's sslClosePromise. When waiting, a
 * CloseNotifyTimeoutTask is scheduled on the channel's executor. A CloseNotifyCancelListener
 * receives this listener and that task, or null when no task was scheduled.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CloseNotifyListener implements CompletionListener
{
    final SecureChannelHandler outer;
    final ResultFuture timeoutFuture;
    final ChannelContext ctx;
    final ClosePromise promise;
    
    public CloseNotifyListener(final SecureChannelHandler outer, final ResultFuture timeoutFuture, final ChannelContext ctx, final ClosePromise promise) {
        this.outer = outer;
        this.timeoutFuture = timeoutFuture;
        this.ctx = ctx;
        this.promise = promise;
    }
    
    public void operationComplete(final ChannelOperation channelOperation) {
        // There may be no timeout; when one exists it is cancelled without interrupting it.
        final ResultFuture timeoutFuture = this.timeoutFuture;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(false);
        }
        final long closeNotifyReadTimeoutMillis = this.outer.closeNotifyReadTimeoutMillis;
        // A zero or negative read timeout means no waiting: the channel closes now and the close
        // result is chained to promise.
        if (closeNotifyReadTimeoutMillis <= 0L) {
            final ChannelOutbound outbound = this.ctx;
            SecureChannelHandler.addCloseListener(outbound.close(outbound.newPromise()), this.promise);
            return;
        }
        // Wait a bounded time for the peer's close_notify before closing.
        ScheduledTask schedule = null;
        // If the promise has already completed, no timer is scheduled.
        if (!this.outer.sslClosePromise.isDone()) {
            schedule = ((ScheduledExecutorBase)this.ctx.executor()).schedule(new CloseNotifyTimeoutTask(this, closeNotifyReadTimeoutMillis), closeNotifyReadTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        this.outer.sslClosePromise.addListener(new CloseNotifyCancelListener(this, schedule));
    }
    
    /**
     * Bridges the generic callback to the channel overload; an argument that is not a
     * ChannelOperation fails the cast.
     */
    @Override
    public void operationComplete(final ResultFuture resultFuture) {
        operationComplete((ChannelOperation)resultFuture);
    }
}

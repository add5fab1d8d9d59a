/*
 * Runs when the close_notify future completes: it stops the pending timeout without interrupting
 * it, then closes the context with a new promise and passes that close future, with the caller's
 * promise, to SecureChannelHandler.addCloseListener.
 */
package unnamed;

/** Once the peer's close_notify is read: cancels the timeout and closes the channel. */
public final class CloseNotifyCancelListener implements FutureCompleteListener {
    final CloseNotifyListener listener;
    final ScheduledTask timeout;

    public CloseNotifyCancelListener(CloseNotifyListener listener, ScheduledTask timeout) {
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public void operationComplete(ResultFuture future) {
        if (timeout != null) {
            timeout.cancel(false);
        }
        SecureChannelHandler.addCloseListener(listener.ctx.close(listener.ctx.newPromise()), listener.promise);
    }
}

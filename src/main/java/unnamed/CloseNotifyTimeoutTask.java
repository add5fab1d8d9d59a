/*
 * Runs once the close_notify wait has timed out: while the SSL close promise is still open, it
 * logs the channel and timeout and closes the context, handing the close future and caller's
 * promise to SecureChannelHandler.addCloseListener.
 */
package unnamed;

/** Closes the channel when the peer's close_notify has not come within the timeout. */
public final class CloseNotifyTimeoutTask implements Runnable {
    final CloseNotifyListener listener;
    final long timeoutMillis;

    public CloseNotifyTimeoutTask(CloseNotifyListener listener, long timeoutMillis) {
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        // A done promise means close_notify already arrived, so nothing is closed here.
        if (!listener.outer.sslClosePromise.isDone()) {
            SecureChannelHandler.logger.debug("{} did not receive close_notify in {}ms; force-closing the connection.",
                    listener.ctx.channel(), timeoutMillis);
            SecureChannelHandler.addCloseListener(listener.ctx.close(listener.ctx.newPromise()), listener.promise);
        }
    }
}

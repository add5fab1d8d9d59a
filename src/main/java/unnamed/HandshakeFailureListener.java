/*
 * Completion callback that reports a failed operation to the HandshakeHandler, together with the
 * stored channel context; successful completions do nothing.
 */
package unnamed;

public final class HandshakeFailureListener
        implements CompletionListener {
    final HandshakeHandler handler;
    final ChannelContext ctx;

    public HandshakeFailureListener(HandshakeHandler handler, ChannelContext ctx) {
        this.handler = handler;
        this.ctx = ctx;
    }

    public void operationComplete(OperationFuture future) {
        Throwable cause = future.cause();
        if (cause != null) {
            this.handler.setHandshakeFailureTransportFailure(this.ctx, cause);
        }
    }

    @Override
    public void operationComplete(BaseFuture future) {
        operationComplete((OperationFuture) future);
    }
}

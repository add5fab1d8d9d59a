/*
 * Reacts to the completion of a ResultFuture, and the kind byte picks one of three behaviours.
 * Each kind casts the four Object fields to different types. Kind 0 follows a finished step on a
 * session channel: on success it shuts down the channel's output and registers a kind-1 listener
 * on that result. Kind 1 then stores a new ChannelSession on the handler. On failure, kinds 0 and
 * 1 abort the channel and report the cause through the session's error listener. Any other kind
 * forwards only failures to ErrorDispatcher on the executor's event loop.
 */
package unnamed;

public final class FutureCompletionListener extends Object implements FutureCompleteListener {
    /**
     * Selects the branch in operationComplete and so fixes how owner, channel, session and state
     * are cast; a mismatched pairing fails with ClassCastException.
     */
    public final byte kind;

    public final Object owner;

    public final Object channel;

    public final Object session;

    public final Object state;

    public FutureCompletionListener(Object owner, Object channel, Object session, Object state, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.channel = channel;
        this.session = session;
        this.state = state;
    }

    @Override
    public final void operationComplete(ResultFuture future) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                SessionChannelHandler handler = (SessionChannelHandler) this.owner;
                NetChannel channel = (NetChannel) this.channel;
                SessionData sessionData = (SessionData) this.session;
                SessionListener listener = (SessionListener) this.state;
                if (future.isSuccess()) {
                    // Output side closed first; the follow-up listener records the session.
                    ((StreamSocketChannel) (HalfClosableChannel) channel).shutdownOutput().addListener(new FutureCompletionListener(handler, channel, sessionData, listener, (byte) 1));
                } else {
                    handler.abort(channel, listener);
                    SessionCallbacks callbacks = sessionData.callbacks;
                    Throwable cause = future.cause();
                    ErrorEvent error = new ErrorEvent(cause);
                    callbacks.errorListener.onError(error);
                }
                break;
            }
            case 1: {
                SessionChannelHandler handler = (SessionChannelHandler) this.owner;
                NetChannel channel = (NetChannel) this.channel;
                SessionData sessionData = (SessionData) this.session;
                SessionListener listener = (SessionListener) this.state;
                if (future.isSuccess()) {
                    // The session is recorded only after both the earlier step and the output
                    // shutdown have succeeded.
                    handler.session = new ChannelSession(channel, sessionData);
                } else {
                    handler.abort(channel, listener);
                    SessionCallbacks callbacks = sessionData.callbacks;
                    Throwable cause = future.cause();
                    ErrorEvent error = new ErrorEvent(cause);
                    callbacks.errorListener.onError(error);
                }
                break;
            }
            default: {
                LoopExecutor executor = (LoopExecutor) this.owner;
                DispatchTarget target = (DispatchTarget) this.channel;
                DispatchRequest request = (DispatchRequest) this.session;
                DispatchPromise promise = (DispatchPromise) this.state;
                Throwable cause = future.cause();
                // A future that completed without a cause does nothing in this branch.
                if (cause != null) {
                    ErrorEvent error = new ErrorEvent(cause);
                    // On the executor's loop thread the error is dispatched inline. From any other
                    // thread, an ErrorDispatchTask is queued so that dispatch still happens on
                    // that loop.
                    if (executor.inEventLoop()) {
                        ErrorDispatcher.dispatch(target, 2, error, request, promise, executor);
                    } else {
                        executor.execute(new ErrorDispatchTask(target, error, request, promise, executor, (byte) 3));
                    }
                }
            }
        }
    }
}

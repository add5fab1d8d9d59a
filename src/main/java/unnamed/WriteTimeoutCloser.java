package unnamed;

import io.netty.channel.ChannelPromise;

/**
 * A Runnable that checks whether a flush has finished when it runs. If flushFuture is not done, it
 * logs a warning naming the channel and closes the context with a new promise. If the flush has
 * finished, it does nothing.
 */
public final class WriteTimeoutCloser implements Runnable {
    final OuterChannelHandler outer;
    final FlushFuture flushFuture;
    final ChannelContext ctx;
    final ChannelPromise promise;

    public WriteTimeoutCloser(OuterChannelHandler outer, FlushFuture flushFuture, ChannelContext ctx, ChannelPromise promise) {
        this.outer = outer;
        this.flushFuture = flushFuture;
        this.ctx = ctx;
        this.promise = promise;
    }

    @Override
    public void run() {
        if (!flushFuture.isDone()) {
            OuterChannelHandler.logger.warn(
                    "{} Last write attempt timed out; force-closing the connection.",
                    ctx.channel()
            );
            ChannelContextOps channelContext = ctx;
            // The close future and the stored caller promise are both handed to
            // OuterChannelHandler.addCloseListener.
            OuterChannelHandler.addCloseListener(channelContext.close(channelContext.newPromise()), promise);
        }
    }
}

/*
 * Reports results on a ChannelBase's promises and runs its close and deferred-task steps.
 * safeSetSuccess and safeSetFailure are the only way doClose0 reports, so a promise completed
 * twice only logs a warning and never throws. prepareToClose lets a subclass name an executor for
 * closing, and invokeLater hands work to the channel's event loop.
 */
package unnamed;

import io.netty.channel.ChannelPromise;
import io.netty.channel.VoidChannelPromise;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** The transport side of a channel (Netty's AbstractChannel.AbstractUnsafe) as its tasks call it. */
public abstract class AbstractUnsafe {
    /**
     * The channel every step acts on, set once at construction.
     */
    public final ChannelBase channel;

    protected AbstractUnsafe(ChannelBase channel) {
        this.channel = channel;
    }

    /** Marks promise a success; one completed already is only logged. */
    public void safeSetSuccess(ChannelPromise promise) {
        // A void promise is skipped, so it is neither completed nor logged; for any other promise,
        // a false from trySuccess means it was already finished.
        if (!(promise instanceof VoidChannelPromise) && !promise.trySuccess()) {
            ChannelBase.logger.warn("Failed to mark a promise as success because it is done already: {}", promise);
        }
    }

    /** Marks promise failed; one completed already is only logged. */
    public void safeSetFailure(ChannelPromise promise, Throwable cause) {
        // Same rule as safeSetSuccess: a void promise is skipped, and only a promise that was
        // already done gets the warning, here logged with the cause.
        if (!(promise instanceof VoidChannelPromise) && !promise.tryFailure(cause)) {
            ChannelBase.logger.warn("Failed to mark a promise as failure because it's done already: {}", promise, cause);
        }
    }

    /** Closes the channel, then marks its close future done and completes promise. */
    public void doClose0(ChannelPromise promise) {
        try {
            channel.doClose();
            channel.closeFuture().trySuccess();
            safeSetSuccess(promise);
        } catch (Throwable t) {
            // The close future is completed even when doClose throws, so code waiting on it is
            // released, while the promise carries the failure.
            channel.closeFuture().trySuccess();
            safeSetFailure(promise, t);
        }
    }

    /** Runs task on the channel's event loop later; a loop that refuses it is only logged. */
    public void invokeLater(Runnable task) {
        try {
            channel.eventLoop().execute(task);
        } catch (RejectedExecutionException e) {
            ChannelBase.logger.warn("Can't invoke task later as EventLoop rejected it", e);
        }
    }

    /** Deregisters the channel, firing channelInactive first if it was active and is no longer. */
    public abstract void fireChannelInactiveAndDeregister(boolean wasActive);

    /** The executor that closes the channel outside its event loop; null closes it on the loop. */
    public Executor prepareToClose() {
        return null;
    }
}

/*
 * Runs a channel close and then schedules a follow-up. run calls owner.doClose0(promise), and in a
 * finally block hands a CloseListener built from this task to owner.invokeLater, so the follow-up
 * is queued even when doClose0 throws.
 */
package unnamed;

import io.netty.channel.ChannelOutboundBuffer;
import io.netty.channel.ChannelPromise;
import java.nio.channels.ClosedChannelException;

public final class ChannelCloseTask implements Runnable {
    /**
     * The remaining fields are never read here; they only carry the close details that the
     * CloseListener receives through this task.
     */
    final boolean notify;
    final AbstractUnsafe owner;
    final ChannelPromise promise;
    final Throwable cause;
    final ChannelOutboundBuffer outboundBuffer;
    final ClosedChannelException closeCause;
    final boolean wasActive;

    public ChannelCloseTask(AbstractUnsafe owner, ChannelPromise promise, ChannelOutboundBuffer outbound, Throwable cause, boolean notify, ClosedChannelException closeCause, boolean wasActive) {
        this.owner = owner;
        this.promise = promise;
        this.outboundBuffer = outbound;
        this.cause = cause;
        this.notify = notify;
        this.closeCause = closeCause;
        this.wasActive = wasActive;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            owner.doClose0(promise);
        } finally {
            CloseListener closeListener = new CloseListener(this);
            owner.invokeLater(closeListener);
        }
    }
}

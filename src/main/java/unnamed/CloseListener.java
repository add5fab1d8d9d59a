/*
 * Finishes a close on the channel's loop from the state a ChannelCloseTask captured: flushed
 * writes are failed with cause before the outbound buffer closes with closeCause. Both buffer
 * steps are skipped when no buffer was captured, but channelInactive and deregistration run either
 * way, guided by wasActive.
 */
package unnamed;

import io.netty.channel.OutboundBuffers;

/**
 * The second half of the unsafe's close (ChannelCloseTask), run later on the channel's loop: fails
 * what was flushed and still unwritten, closes the outbound buffer, then fires channelInactive if the
 * channel went inactive and deregisters it.
 */
public final class CloseListener implements Runnable {
    final ChannelCloseTask task;

    public CloseListener(ChannelCloseTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.outboundBuffer != null) {
            OutboundBuffers.failFlushed(task.outboundBuffer, task.cause, task.notify);
            OutboundBuffers.close(task.outboundBuffer, task.closeCause);
        }
        task.owner.fireChannelInactiveAndDeregister(task.wasActive);
    }
}

/*
 * Adds to the base unsafe a deregistration that waits for a later run of the channel's loop.
 */
package unnamed;

/** {@link AbstractUnsafe} under the name its callers use. */
public abstract class ChannelUnsafe extends AbstractUnsafe {
    protected ChannelUnsafe(ChannelBase channel) {
        super(channel);
    }

    @Override
    public void fireChannelInactiveAndDeregister(boolean wasActive) {
        // Inactive fires only on a real change: wasActive true with the channel now inactive gives
        // true; a channel still active gives false.
        deregister(channel.voidPromise(), wasActive && !channel.isActive());
    }

    /**
     * Deregisters the channel on a later run of its loop (a handler's events may still be pending),
     * then fires the events and completes promise (ChannelDeregisterTask); one not registered
     * completes at once.
     */
    public void deregister(ChannelFuturePromise promise, boolean fireChannelInactive) {
        // A promise that cannot be made uncancellable was cancelled already, so the deregistration
        // is dropped.
        if (!promise.setUncancellable()) {
            return;
        }
        if (!channel.registered) {
            safeSetSuccess(promise);
            return;
        }
        invokeLater(new ChannelDeregisterTask(this, fireChannelInactive, promise));
    }
}

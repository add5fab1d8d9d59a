/*
 * Holds a public read-pending flag. clearReadPending0 resets the flag first and then calls
 * removeReadOp, which each subclass implements to drop read interest from the selector.
 */
package unnamed;

/**
 * A channel that tracks whether a read was asked for (Netty's AbstractNioChannel.readPending);
 * clearing it also stops the selector from watching for reads.
 */
public abstract class ReadPendingHolder {
    public boolean readPending;

    /** Clears the pending read; runs on the channel's event loop (see ReadPendingClearTask). */
    public final void clearReadPending0() {
        readPending = false;
        removeReadOp();
    }

    /** Stops the selector from reporting the channel readable. */
    protected abstract void removeReadOp();
}

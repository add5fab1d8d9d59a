/*
 * Lets subclasses count pending outbound bytes in a place of their own while every size is
 * measured by the OutboundChannel given at construction; the marker argument is ignored.
 */
package unnamed;

/**
 * Tracks the bytes of writes that wait outside the channel's outbound buffer (Netty's
 * PendingBytesTracker): sizes come from the channel's message size estimator, and each subclass
 * says where the pending byte count is kept.
 */
public abstract class CoalescingQueueBase implements OutboundChannel {
    private final OutboundChannel estimatorHandle;

    /** marker stands for the compiler's access marker of the private constructor: always null. */
    protected CoalescingQueueBase(OutboundChannel estimatorHandle, Object marker) {
        this.estimatorHandle = estimatorHandle;
    }

    @Override
    public final int size(Object msg) {
        // Final, so no subclass can change how a message's size is measured.
        return estimatorHandle.size(msg);
    }

    public abstract void incrementPendingOutboundBytes(long bytes);

    public abstract void decrementPendingOutboundBytes(long bytes);
}

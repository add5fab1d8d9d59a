/*
 * A coalescing queue bound to a channel, with null passed as its second base argument. Its
 * pending-outbound-byte counts are forwarded to the given outbound buffer rather than kept in the
 * queue.
 */
package unnamed;

public final class BufferedWriteWrapper extends CoalescingQueueBase {
    private final OutboundBuffer buffer;

    public BufferedWriteWrapper(OutboundBuffer buffer, OutboundChannel channel) {
        super(channel, null);
        this.buffer = buffer;
    }

    @Override
    public void decrementPendingOutboundBytes(long j) {
        this.buffer.decrementPendingOutboundBytes(j);
    }

    @Override
    public void incrementPendingOutboundBytes(long j) {
        this.buffer.incrementPendingOutboundBytes(j);
    }
}

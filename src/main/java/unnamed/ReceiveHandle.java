/*
 * Two public int counters for a read: the bytes attempted and the bytes last read.
 */
package unnamed;

/** The byte counts of the last read that decide whether a read loop goes on (DefaultMaxMessagesRecvByteBufAllocator.MaxMessageHandle). */
public abstract class ReceiveHandle {
    public int attemptedBytesRead;
    public int lastBytesRead;
}

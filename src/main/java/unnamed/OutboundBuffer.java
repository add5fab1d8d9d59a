package unnamed;

/** A channel's queue of pending writes (Netty's ChannelOutboundBuffer) as its tasks refer to it. */
public abstract class OutboundBuffer {
    /** Counts bytes that wait to be written; past the high water mark the channel turns unwritable. */
    public abstract void incrementPendingOutboundBytes(long size);

    /** Counts bytes written out; under the low water mark the channel turns writable again. */
    public abstract void decrementPendingOutboundBytes(long size);
}

package unnamed;

import io.netty.util.concurrent.MpscIntQueue;

/** The segment offsets of a size-classed chunk that other threads hand back (Netty's MpscIntQueue). */
public final class FreeList {
    private final MpscIntQueue queue;

    public FreeList(int capacity, int emptyValue) {
        this.queue = MpscIntQueue.create(capacity, emptyValue);
    }

    public boolean offer(int value) {
        return queue.offer(value);
    }
}

/*
 * Base for an array queue that keeps one sequence number per slot alongside the superclass's
 * capacity mask.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongArray;

public abstract class SequencedArrayQueue extends qq {
    protected final AtomicLongArray sequenceBuffer;

    public SequencedArrayQueue(int busyCapacity) {
        super(busyCapacity);

        // mask comes from the superclass, so capacity is one more than it; slot i starts with
        // sequence i, for example 0, 1, 2, 3 for capacity 4.
        final int capacity = mask + 1;
        sequenceBuffer = new AtomicLongArray(capacity);
        for (int i = 0; i < capacity; i++) {
            soSequence(sequenceBuffer, i, i);
        }
    }

    public final void soSequence(AtomicLongArray atomicLongArray, int index, long bytesTransferred) {
        // lazySet is an ordered write that later reads eventually see, without a full volatile
        // fence.
        atomicLongArray.lazySet(index, bytesTransferred);
    }
}

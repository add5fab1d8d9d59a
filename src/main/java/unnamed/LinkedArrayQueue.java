/*
 * Builds the first chunk and points both the producer and the consumer at it with one shared mask,
 * so the two sides start on the same buffer before any chunk is linked.
 */
package unnamed;

import io.netty.util.internal.MathUtil;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** An unbounded single-producer, single-consumer queue of linked chunks (JCTools' SpscUnboundedAtomicArrayQueue). */
public final class LinkedArrayQueue extends AbstractArrayQueue {
    /** chunkSize is rounded up to a power of two, at least 16; each buffer has one more slot for the link. */
    public LinkedArrayQueue(int chunkSize) {
        // For example a chunkSize of 20 becomes 32, and a chunkSize of 5 becomes 16.
        int capacity = Math.max(MathUtil.safeFindNextPositivePowerOfTwo(chunkSize), 16);
        long mask = capacity - 1;
        AtomicReferenceArray buffer = new AtomicReferenceArray(capacity + 1);
        producerBuffer = buffer;
        producerMask = mask;
        producerBufferLimit = mask - 1;
        consumerBuffer = buffer;
        consumerMask = mask;
    }
}

/*
 * Backing ring of a bounded queue, sized to a power of two so that index & mask wraps positions.
 */
package unnamed;

/** A circular array queue's ring (JCTools' ConcurrentCircularAtomicArrayQueue): the capacity is rounded up to a power of two and mask indexes it. */
public abstract class qq {
    protected final int mask;
    protected final java.util.concurrent.atomic.AtomicReferenceArray<Object> buffer;

    public qq(int capacity) {
        // Example: capacity 5 gives 1 << (32 - 29) = 8 with mask 7, capacity 8 stays 8, and 1, 0
        // or a negative capacity gives 1 with mask 0. A capacity above 2^30 shifts to a negative
        // size, and building the array fails.
        int actual = capacity <= 1 ? 1 : 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
        this.mask = actual - 1;
        this.buffer = new java.util.concurrent.atomic.AtomicReferenceArray<>(actual);
    }
}

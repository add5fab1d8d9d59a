/*
 * Unbounded queue built from a chain of AtomicReferenceArray buffers, each mask + 2 slots long,
 * where slots 0..mask hold elements and the last slot links to the next buffer. offer writes at
 * producerIndex & mask, and when it finds no room it allocates a fresh buffer and leaves JUMP in
 * the old slot. poll and peek follow that marker through the link. offer updates the producer
 * fields and poll the consumer fields without compare-and-set, so each side is written by one
 * caller at a time. The two sides meet only through the indices and slot contents, where null
 * means free.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class AbstractArrayQueue extends ArrayQueueBase {
    // Marks a slot whose element was moved to the next linked buffer
    private static final Object JUMP = new Object();

    @Override
    public final boolean isEmpty() {
        // Empty once the consumer index has caught up with the producer index; each successful
        // offer or poll raises its own index by exactly one.
        return readConsumerIndex() >= readProducerIndex();
    }

    @Override
    public final Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean offer(Object value) {
        // Dereferences value so a null element fails with NullPointerException before any slot is
        // touched, keeping null reserved for free slots.
        value.getClass();
        AtomicReferenceArray buffer = this.producerBuffer;
        long index = getProducerIndex();
        long mask = this.producerMask;
        long modIndex = index & mask;
        // Fast path: below producerBufferLimit the slot is known to be free, so the buffer is not
        // read at all.
        if (index < this.producerBufferLimit) {
            buffer.lazySet((int)(modIndex), value);
            setProducerIndex(index + 1);
            return true;
        }
        LinkedArrayQueue t = (LinkedArrayQueue)this;
        // Probes a quarter of the capacity ahead: with mask 7 (8 data slots) the step is 2, so
        // from index 10 the probe is slot (12 & 7) = 4.
        long lookAheadStep = (mask + 1) / 4;
        long lookAheadIndex = lookAheadStep + index;
        // The consumer frees slots in index order, so a free probe slot means the slots before it
        // are free too. The limit moves to one before the probe, letting the next offers take the
        // fast path.
        if (buffer.get((int)(mask & lookAheadIndex)) == null) {
            t.producerBufferLimit = lookAheadIndex - 1;
            buffer.lazySet((int)modIndex, value);
            t.setProducerIndex(index + 1);
            return true;
        }
        long modNextIndex = mask & index + 1;
        // Failing that, the element is still accepted if the very next slot is free; the limit is
        // left unchanged, so the next offer probes again.
        if (buffer.get((int)(modNextIndex)) == null) {
            buffer.lazySet((int)modIndex, value);
            t.setProducerIndex(index + 1);
            return true;
        }
        // No room: start a buffer of the same capacity. With mask 7 and index 10 the limit becomes
        // 16, so offers at indices 11 to 15 take the fast path.
        AtomicReferenceArray atomicReferenceArea = new AtomicReferenceArray((int)(mask + 2));
        t.producerBuffer = atomicReferenceArea;
        t.producerBufferLimit = index + mask - 1;
        // The element goes into the new buffer at the same modIndex, which is where the consumer
        // reads after following the link.
        atomicReferenceArea.lazySet((int)(modIndex), value);
        // Link first, then JUMP: a consumer that reads JUMP in this slot relies on the last slot
        // already holding the new buffer.
        buffer.lazySet(buffer.length() - 1, atomicReferenceArea);
        buffer.lazySet((int)modIndex, JUMP);
        // The index is published last, so the new count becomes visible only after the slot
        // writes.
        t.setProducerIndex(index + 1);
        return true;
    }

    @Override
    public final Object peek() {
        AtomicReferenceArray buffer = this.consumerBuffer;
        long index = getConsumerIndex();
        long mask = this.consumerMask;
        Object element = buffer.get((int)(mask & index));
        // On JUMP, peek itself moves the consumer to the linked buffer and clears the link, so the
        // next poll reads the new buffer directly for this index.
        if (element == JUMP) {
            int length = buffer.length();
            AtomicReferenceArray index2 = (AtomicReferenceArray)buffer.get(length - 1);
            buffer.lazySet(length - 1, null);
            this.consumerBuffer = index2;
            // length - 2 recovers the mask because buffers are mask + 2 slots long; 9 slots give
            // mask 7.
            int mask2 = index2.length() - 2;
            this.consumerMask = mask2;
            return index2.get((int)(index & mask2));
        }
        return element;
    }

    @Override
    public final Object poll() {
        AtomicReferenceArray buffer = this.consumerBuffer;
        long index = getConsumerIndex();
        long mask = this.consumerMask;
        int offset = (int)(mask & index);
        Object value = buffer.get(offset);
        boolean isNextBuffer = value == JUMP;
        // A null slot means the producer has not filled it yet, so the queue is empty and poll
        // returns null.
        if (value == null || isNextBuffer) {
            if (isNextBuffer) {
                int offset2 = buffer.length() - 1;
                // Follow the link, then clear it so the old buffer no longer points at the new
                // one.
                AtomicReferenceArray index2 = (AtomicReferenceArray)buffer.get(offset2);
                buffer.lazySet(offset2, null);
                this.consumerBuffer = index2;
                int mask2 = index2.length() - 2;
                this.consumerMask = mask2;
                int offset0 = (int)(mask2 & index);
                value = index2.get(offset0);
                // The producer stores the element in the new buffer before it writes JUMP, so an
                // empty slot here breaks that order and is reported as an illegal state.
                if (value != null) {
                    setConsumerIndex(index + 1);
                    index2.lazySet(offset0, null);
                    return value;
                }
                Errors.illegalState("new buffer must have at least one element");
            }
            return null;
        }
        // Advance the index, then null the slot so the producer's free-slot probes see it as free.
        setConsumerIndex(index + 1);
        buffer.lazySet(offset, null);
        return value;
    }

    @Override
    public final int size() {
        // Reads the consumer index, then the producer index, then the consumer index again, and
        // retries until both consumer reads agree. The difference is clamped to the range 0 to
        // Integer.MAX_VALUE, so a transient negative gives 0.
        long before = readConsumerIndex();
        while (true) {
            long currentProducerIndex = readProducerIndex();
            long after = readConsumerIndex();
            if (before != after) {
                before = after;
                continue;
            }
            long size = currentProducerIndex - after;
            if (size < 0) return 0;
            if (size > 2147483647L) return Integer.MAX_VALUE;
            return (int)(size);
        }
    }

    @Override
    public final String toString() {
        return getClass().getName();
    }
}

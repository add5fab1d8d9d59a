/*
 * Fields a producer thread and a consumer thread share, each side keeping its own buffer and mask.
 * The two indexes are volatile and written with lazySet, an ordered store that publishes earlier
 * slot writes before the index without a full volatile write's fence.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The fields of a single-producer, single-consumer linked array queue (JCTools' BaseSpscLinkedAtomicArrayQueue):
 * each side's current buffer and mask, and the two indexes, published with lazySet.
 */
public abstract class ArrayQueueBase extends AbstractQueue<Object> {
    /**
     * The updaters find their fields by name and need a volatile long, so renaming or retyping
     * producerIndex or consumerIndex fails at class load.
     */
    private static final AtomicLongFieldUpdater<ArrayQueueBase> PRODUCER_INDEX =
            AtomicLongFieldUpdater.newUpdater(ArrayQueueBase.class, "producerIndex");
    private static final AtomicLongFieldUpdater<ArrayQueueBase> CONSUMER_INDEX =
            AtomicLongFieldUpdater.newUpdater(ArrayQueueBase.class, "consumerIndex");

    private volatile long producerIndex;
    private volatile long consumerIndex;
    public AtomicReferenceArray producerBuffer;
    public long producerMask;
    /** Below this index every producer slot is known to be free. */
    public long producerBufferLimit;
    public AtomicReferenceArray consumerBuffer;
    public long consumerMask;

    /**
     * The read and get accessors are both plain volatile reads of the same field.
     */
    public final long readProducerIndex() {
        return producerIndex;
    }

    public final long readConsumerIndex() {
        return consumerIndex;
    }

    public final long getProducerIndex() {
        return producerIndex;
    }

    public final long getConsumerIndex() {
        return consumerIndex;
    }

    public final void setProducerIndex(long index) {
        PRODUCER_INDEX.lazySet(this, index);
    }

    public final void setConsumerIndex(long index) {
        CONSUMER_INDEX.lazySet(this, index);
    }
}

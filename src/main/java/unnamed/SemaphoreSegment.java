/*
 * Segment of SEGMENT_SIZE atomic cells; clearing a slot stores the shared CANCELLED marker and
 * then calls onSlotCleaned on the base Segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray cells = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int segmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    /**
     * The second argument is not used; only the index is needed to mark the cell.
     */
    @Override
    public final void clearSlot(int index, CoroutineContext2 function1) {
        Element cancelledMarker = SemaphoreConstants.CANCELLED;
        this.cells.set(index, cancelledMarker);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }
}

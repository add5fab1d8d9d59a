/*
 * Keeps each segment's cleanup state in one atomic int and unlinks the segment once every slot is
 * cleaned and no pointer is left. Neighbours are found by skipping removed segments in both
 * directions. Removal retries until neither neighbour it linked has itself been removed in the
 * meantime. The tail is never unlinked.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A segment of a lock-free list of fixed-size segments (kotlinx's Segment, under channels and
 * semaphores). A segment whose slots were all cleaned and that no pointer refers to any more is
 * removed: unlinked from its neighbours.
 */
public abstract class Segment {
    private static final int POINTERS_SHIFT = 16;

    public final long id;
    private final AtomicReference<Segment> next = new AtomicReference<>();
    private final AtomicReference<Segment> prev;
    // Cleaned slots in the low 16 bits, pointers to this segment above them.
    private final AtomicInteger cleanedAndPointers;

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = new AtomicReference<>(prev);
        // The pointer count starts shifted into the high bits; for example, 1 pointer gives 65536
        // before any slot is cleaned.
        this.cleanedAndPointers = new AtomicInteger(pointers << POINTERS_SHIFT);
    }

    // The number of slots; a subclass overrides one of the two names.
    public int getSegmentSize() {
        return segmentSize();
    }

    public int segmentSize() {
        return getSegmentSize();
    }

    // The waiter in slot index was cancelled; a subclass overrides one of the two names.
    public void onCancellation(int index, CoroutineContext2 context) {
        clearSlot(index, context);
    }

    public void clearSlot(int index, CoroutineContext2 context) {
        onCancellation(index, context);
    }

    private boolean isTail() {
        return next.get() == null;
    }

    public final boolean isRemoved() {
        // Because pointers sit above bit 16, the whole int equals the size only when no pointers
        // remain and every slot is cleaned: with size 32 and one pointer, 32 cleanings leave
        // 65568, not 32.
        return cleanedAndPointers.get() == getSegmentSize() && !isTail();
    }

    // One more slot was cleaned; the last one removes the segment.
    public final void onSlotCleaned() {
        if (cleanedAndPointers.incrementAndGet() == getSegmentSize()) {
            remove();
        }
    }

    // Unlinks this segment; its neighbours then point past it (never past the tail).
    public final void remove() {
        if (isTail()) {
            return;
        }
        while (true) {
            Segment left = aliveLeft();
            Segment right = aliveRight();
            // A prev that is already null stays null; otherwise the right neighbour now points
            // back at the nearest live left one.
            right.prev.updateAndGet(current -> current == null ? null : left);
            if (left != null) {
                left.next.set(right);
            }
            // Another thread may have removed a neighbour between the lookups and the links, so
            // the splice is redone with fresh neighbours.
            if (right.isRemoved() && !right.isTail()) {
                continue;
            }
            if (left != null && left.isRemoved()) {
                continue;
            }
            return;
        }
    }

    private Segment aliveLeft() {
        Segment current = prev.get();
        while (current != null && current.isRemoved()) {
            current = current.prev.get();
        }
        return current;
    }

    private Segment aliveRight() {
        Segment current = next.get();
        // next is never set back to null in this class, and remove reaches here only after finding
        // it non-null, so current is not null.
        while (current.isRemoved()) {
            Segment following = current.next.get();
            if (following == null) {
                return current;
            }
            current = following;
        }
        return current;
    }
}

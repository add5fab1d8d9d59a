/*
 * Walks an int progression by step, returning boxed values and ending once the value just returned
 * equals last.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Walks an int progression; hasNext turns false once last has been returned. */
public final class IntSpanIterator implements IntValueIterator {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNext;

    public IntSpanIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        // A step of zero or less walks downward, so first 1, last 5, step -1 starts out empty.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        int value = next;
        // Reaching last clears hasNext, and next stays at last, so any later call lands here again
        // and throws. An empty walk starts with next at last, so its first call throws here too.
        // For example, first 2, last 8, step 3 returns 2, 5, 8.
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}

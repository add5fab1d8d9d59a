/*
 * Walks an int progression. The constructor decides whether the walk is empty, and the walk ends
 * when the value just returned equals last.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Iterates an int progression from first towards last (inclusive) by step; hasNext is readable as a field. */
public final class IntIteratorNext extends IntIteratorBase {
    public final int step;
    private final int finalElement;
    public boolean hasNext;
    private int next;

    public IntIteratorNext(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // The walk is empty when first already lies past last in the step's direction, so first 5,
        // last 1, step 1 gives no values. A zero step counts as downward, so first 3, last 3, step
        // 0 yields 3 once.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // The walk stops only on an exact hit of last, so last must be reachable from first in
        // whole steps. For example, first 0, last 6, step 2 yields 0, 2, 4, 6.
        if (value == finalElement) {
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}

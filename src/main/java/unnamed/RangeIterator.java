/*
 * Yields first, then first plus step, and so on, stopping when it reaches last exactly, so last
 * must lie on the progression.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Walks an int progression; hasNextValue is false once last has been returned. */
public final class RangeIterator extends BoxingIterator {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNextValue;

    public RangeIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        // An empty progression, for example 5 to 1 with step 1, starts with hasNextValue false and
        // next set to last.
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.next = hasNextValue ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Reaching last ends the walk: 1 to 5 with step 2 yields 1, 3 and 5. A call after that, or
        // on an empty progression, throws.
        if (value == last) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            next += step;
        }
        return value;
    }
}

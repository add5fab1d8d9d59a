/*
 * An inclusive arithmetic run of ints that a custom iterator walks; the constructor rejects step
 * 0, which would never end.
 */
package unnamed;

import java.util.Iterator;

/** Ints from first towards last by step (Kotlin's IntProgression); last is inclusive. */
public class IndexProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        // Empty when the step points away from last: (5, 1, 1) is empty, (5, 1, -1) yields 5, 4,
        // 3, 2, 1.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntIteratorNext(first, last, step);
    }
}

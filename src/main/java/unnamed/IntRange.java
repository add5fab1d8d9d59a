/*
 * Takes an int progression from IndexProgression and adds a membership test and a RangeIterator
 * over it.
 */
package unnamed;

/** Ints from first to last by step, iterated without an anonymous class (Kotlin's IntRange). */
public class IntRange extends IndexProgression {
    /** The empty range (1..0). */
    public static final IntRange EMPTY_RANGE = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    public boolean contains(int value) {
        // For a negative step the bounds swap, so the range 5 down to 1 contains 3. EMPTY_RANGE
        // contains nothing, because no value lies between 1 and 0.
        return step > 0 ? first <= value && value <= last : last <= value && value <= first;
    }

    @Override
    public RangeIterator iterator() {
        return new RangeIterator(first, last, step);
    }
}

/*
 * A step-1 inclusive int range with value equality, in which every empty range counts as equal to
 * every other.
 */
package unnamed;

/** Ints from first to last inclusive, step 1 (Kotlin's IntRange). */
public final class IndexRange extends IndexProgression {
    /**
     * first above last, so the range is empty and contains nothing.
     */
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }

    public boolean contains(int value) {
        // Checks only the bounds; the step is ignored.
        return first <= value && value <= last;
    }

    @Override
    public boolean equals(Object other) {
        // (1, 0) and (9, 3) are both empty and therefore equal, though their bounds differ.
        return other instanceof IndexRange range
                && (isEmpty() && range.isEmpty() || first == range.first && last == range.last);
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with the equality above.
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}

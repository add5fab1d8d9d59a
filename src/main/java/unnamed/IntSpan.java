/*
 * Adds a membership test that takes a boxed value to the progression.
 */
package unnamed;

/** Ints from first to last inclusive by step (Kotlin's IntRange). */
public class IntSpan extends IntSpanBase {
    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }

    public boolean contains(Integer value) {
        // Unboxing throws on null. With a negative step the test checks last <= v <= first, so the
        // range 5 down to 1 contains 3.
        int v = value;
        return step > 0 ? first <= v && v <= last : last <= v && v <= first;
    }
}

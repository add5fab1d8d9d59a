/*
 * Holds mutable state only; whoever applies deltas updates offset, limit and remainder.
 */
package unnamed;

/**
 * The scroll position of a scrollable container (Compose's ScrollState): the offset in whole
 * pixels, its largest value, and the fraction of a pixel carried to the next delta.
 */
public class ScrollAccumulator {
    public final IntState offset;
    /**
     * Starts at Integer.MAX_VALUE, so no bound applies until it is set.
     */
    public final IntState limit = new IntState(Integer.MAX_VALUE);
    public float remainder;

    public ScrollAccumulator(int initial) {
        this.offset = new IntState(initial);
    }
}

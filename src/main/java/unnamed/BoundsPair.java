/*
 * Immutable triple returned by the anchor resolver; all three fields are set once, in the
 * constructor.
 */
package unnamed;

/** A selection as the anchor resolver returns it: both anchors and whether the handles crossed. */
public final class BoundsPair {
    public final RangeBounds start;
    public final RangeBounds end;
    public final boolean handlesCrossed;

    public BoundsPair(RangeBounds start, RangeBounds end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}

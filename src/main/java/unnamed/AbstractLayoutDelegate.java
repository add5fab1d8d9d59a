/*
 * Keeps the coordinator it delegates for, fixed at construction, and the measured width and height
 * as mutable public fields that start at 0 until someone sets them.
 */
package unnamed;

/** A coordinator's lookahead delegate (LookaheadDelegate): the size it was measured to and its alignment lines. */
public abstract class AbstractLayoutDelegate {
    public final LayoutCoordinator coordinator;
    public int width;
    public int height;

    protected AbstractLayoutDelegate(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** The position of alignmentLine, or Integer.MIN_VALUE when it has none. */
    public abstract int get(AlignmentKey alignmentLine);
}

/*
 * Holds two float deltas that scrolling code reads and writes directly.
 */
package unnamed;

/** Accumulates scroll deltas between frames; the frame callback takes and clears them. */
public final class ParentHolder {
    public float pendingDelta;
    /** The scroll delta that brings the current request into view. */
    public float e;
}

/*
 * Holds four edge values fixed at construction; with final fields and no setters, a snapshot never
 * changes after a node reads it.
 */
package unnamed;

/** A copy of four edge values taken when a node read them. */
public final class BoxSnapshot {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoxSnapshot(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

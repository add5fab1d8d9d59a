/*
 * Starts unplaced with width 0. update copies the coordinator's width and makes positions
 * calculable from then on; nothing here resets that.
 */
package unnamed;

/**
 * Tracks where an anchor was placed: its width in pixels once laid out, and whether a position
 * can be calculated from it yet (not before the first placement).
 */
public final class PositionTracker {
    private int width;
    private boolean placed;

    public int width() {
        return width;
    }

    public boolean getCanCalculatePosition() {
        return placed;
    }

    /** Records the anchor's placed coordinates. */
    public void update(NodeCoordinator coordinates) {
        width = coordinates.width;
        placed = true;
    }
}

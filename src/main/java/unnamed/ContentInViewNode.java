/*
 * Holds the node's layout coordinates, viewport size and focused bounds and checks whether bounds
 * fit a viewport; relaunch calls the stored callback once for each time needsRelaunch is raised.
 */
package unnamed;

/**
 * Keeps the focused child in view of a scrollable (Compose's ContentInViewNode): after a layout
 * that shrank the viewport it checks the focused bounds and relaunches the bring-into-view scroll.
 */
public class ContentInViewNode {
    public LayoutCoords coordinates;
    public boolean pendingCheck;
    public boolean needsRelaunch;
    /** The viewport size, width high and height low (ints). */
    public long viewportSize;
    public BoundsRect focused;
    public Action onRelaunch;

    public BoundsRect focusedBounds() {
        // Null while no coordinates are attached, even if focused holds bounds.
        return coordinates == null ? null : focused;
    }

    public boolean isInView(BoundsRect bounds, long size) {
        // Width comes from the upper 32 bits and height from the lower: (400L << 32) | 800 gives
        // width 400 and height 800.
        int width = (int) (size >> 32);
        int height = (int) size;
        // Edges that touch the viewport's edges count as inside.
        return bounds.left >= 0.0F && bounds.top >= 0.0F && bounds.right <= width && bounds.bottom <= height;
    }

    public void relaunch() {
        if (needsRelaunch && onRelaunch != null) {
            // Cleared before the callback runs, so each raised flag triggers one call; with no
            // callback set, the flag stays raised.
            needsRelaunch = false;
            onRelaunch.invoke();
        }
    }
}

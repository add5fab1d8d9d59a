/*
 * Static hit test for drag-and-drop positions.
 */
package unnamed;

/** Drag-and-drop hit tests. */
public final class DropHelpers {
    private DropHelpers() {
    }

    /** Whether the packed position lies inside the node's bounds in the root. */
    public static boolean isWithinBounds(TreeNode node, long position) {
        Placeable bounds = node.boundsInRoot();
        // The high 32 bits hold x and the low 32 bits hold y as raw float bits; the comparisons
        // are inclusive, so a point on an edge counts as inside.
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom;
    }
}

/*
 * One enum serves as three comparators. TOP_TO_BOTTOM expects Pairs whose first element is the
 * bounds, and the other two expect LayoutNodes and read their bounds, so an element of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * The geometric orders of the semantics traversal: rows (pairs of bounds and nodes) top to bottom,
 * and nodes within a row left to right or right to left, then by top, bottom and the other side.
 */
public enum BoundsComparator implements Comparator {
    TOP_TO_BOTTOM,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT;

    @Override
    public int compare(Object a, Object b) {
        if (this == TOP_TO_BOTTOM) {
            LayoutCoordinates first = (LayoutCoordinates) ((Pair) a).first;
            LayoutCoordinates second = (LayoutCoordinates) ((Pair) b).first;
            int result = Float.compare(first.top, second.top);
            // Rows with the same top fall back to their bottoms.
            return result != 0 ? result : Float.compare(first.bottom, second.bottom);
        }
        LayoutCoordinates first = ((LayoutNode) a).getBounds();
        LayoutCoordinates second = ((LayoutNode) b).getBounds();
        boolean rtl = this == RIGHT_TO_LEFT;
        // Right to left: the right edges in descending order, and the left edges at the end too.
        int result = rtl ? Float.compare(second.right, first.right) : Float.compare(first.left, second.left);
        if (result != 0) {
            return result;
        }
        result = Float.compare(first.top, second.top);
        if (result != 0) {
            return result;
        }
        result = Float.compare(first.bottom, second.bottom);
        if (result != 0) {
            return result;
        }
        // Last tie-break: left to right puts the smaller right edge first, right to left the
        // larger left edge first; for example, in right to left with equal right, top and bottom,
        // left 30 comes before left 10.
        return rtl ? Float.compare(second.left, first.left) : Float.compare(first.right, second.right);
    }
}

/*
 * The bounds are half-open. With left 0 and right 10, x of 10 falls outside, and a rect whose left
 * equals its right contains no point.
 */
package unnamed;

/** Rect queries (Compose's Rect.contains): a point on the left or top edge is inside, on the right or bottom edge outside. */
public final class RectUtils {
    private RectUtils() {
    }

    public static boolean containsPoint(LayoutCoordinates rect, float x, float y) {
        return x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom;
    }
}

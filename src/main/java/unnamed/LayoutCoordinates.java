/*
 * An immutable rectangle given by four float edges. It has value equality and a matching hash, so
 * it can be compared or used as a map key.
 */
package unnamed;

/** A rectangle in layout coordinates (Compose's geometry Rect): its four sides in px. */
public final class LayoutCoordinates {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public LayoutCoordinates(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Whether the rect has no area. */
    public boolean isEmpty() {
        // Because the test uses >=, a zero-width or zero-height rect counts as empty. So does an
        // inverted one such as (10, 0, 5, 5), whose right edge lies left of its left edge.
        return left >= right || top >= bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutCoordinates o && o.left == left && o.top == top && o.right == right && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Combines the four edge hashes in order, using the multiplier 31.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
}

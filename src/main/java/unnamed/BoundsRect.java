/*
 * Immutable float rectangle with value equality over all four edges. Width and height are plain
 * differences, so a rectangle with its edges reversed gives negative sizes.
 */
package unnamed;

/** A rectangle in float pixels (geometry Rect); FloatRect is its subclass name. */
public class BoundsRect {
    public static final BoundsRect zero = new BoundsRect(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getWidth() {
        return right - left;
    }

    public final float getHeight() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoundsRect r && left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        // Combines the four edge hashes in field order with factor 31, following equals field by
        // field.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // Spells the rectangle out as a fromLTRB call with its four edges.
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}

/*
 * An immutable float rectangle. Width and height come from subtracting edges, and equality
 * compares all four edges exactly.
 */
package unnamed;

/**
 * A rectangle in pixels (Compose's Rect): the bounds the semantics tree and focus search read.
 * Measuring is the stand-in renderer's, so bounds come from the coordinators' plain sizes.
 */
public final class Placeable {
    /**
     * All four edges are zero, so width and height are both 0.
     */
    public static final Placeable EMPTY = new Placeable(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Placeable(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Nothing is clamped: a left of 10 and a right of 4 give a width of -6.
     */
    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        // Float == is used, so 0.0 and -0.0 count as the same edge.
        return other instanceof Placeable r && r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, top, right, bottom);
    }

    @Override
    public String toString() {
        // The text lists the edges in left, top, right, bottom order, as the fromLTRB form takes
        // them.
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}

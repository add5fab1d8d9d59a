/*
 * Holds an immutable integer rectangle by its four edges. Equality compares all four edges, and
 * toString prints the rectangle in IntRect.fromLTRB form.
 */
package unnamed;

/** An integer rectangle (IntRect) in pixels: left, top, right and bottom edges. */
public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Width and height are plain differences, so they go negative when an edge lies past its
     * opposite. For example, left 10 and right 4 give a width of -6.
     */
    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntBounds b && left == b.left && top == b.top && right == b.right && bottom == b.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in order with multiplier 31 and wraps on overflow, so equal rectangles
        // get equal hashes. For example, edges (1,2,3,4) give ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}

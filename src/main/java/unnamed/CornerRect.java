/*
 * Immutable rounded rectangle: four edges and four packed corner radii stored as given, with width
 * and height derived from the edges.
 */
package unnamed;

/** A rectangle with four corner radii, each packed as x/y floats (Compose's RoundRect). */
public final class CornerRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public CornerRect(float left, float top, float right, float bottom,
                      long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public float width() {
        // e.g. left 10 and right 50 give width 40; nothing keeps right above left, so swapped
        // edges yield a negative width.
        return right - left;
    }

    public float height() {
        return bottom - top;
    }

    /** The top-left corner's radius (packed x and y). */
    public long getCornerRadius() {
        // Only the top-left radius is returned; the other three corners are not consulted even
        // when they differ.
        return topLeftRadius;
    }
}

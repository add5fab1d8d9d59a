/*
 * Immutable rounded-rectangle value whose single-letter fields are filled from named constructor
 * arguments in a fixed order.
 */
package unnamed;

/**
 * A rounded rectangle (RoundRect): a to d are left, top, right and bottom; e to h the top-left,
 * top-right, bottom-right and bottom-left corner radii, each packing x and y float bits.
 */
public final class RoundRect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    /**
     * Each corner radius is a long that holds both float bit patterns, so it has to be unpacked
     * before use.
     */
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    /**
     * Corners are passed clockwise from the top left, matching the fields e to h.
     */
    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }
}

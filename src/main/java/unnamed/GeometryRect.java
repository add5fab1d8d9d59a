/*
 * A float rectangle that keeps its edges both in the BoundsRect parent and in its own fields a to
 * d. Its method h returns a translated copy.
 */
package unnamed;

/** The float rectangle: a to d are left, top, right and bottom (see BoundsRect). */
public class GeometryRect extends BoundsRect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public GeometryRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** This rect moved by offset, packed as x and y (Rect.translate). */
    public GeometryRect h(long offset) {
        // For example, x 3 and y -2 shift left and right by 3 and top and bottom by -2.
        float dx = Float.intBitsToFloat((int) (offset >>> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new GeometryRect(a + dx, b + dy, c + dx, d + dy);
    }
}

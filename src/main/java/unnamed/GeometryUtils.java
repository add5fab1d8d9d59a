/*
 * Builds Bounds from a packed top-left offset and a packed size.
 */
package unnamed;

/** Rectangles from packed offsets and sizes. */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** The rectangle at offset (packed x/y floats) with size (packed width/height floats). */
    public static Bounds makeRect(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        // For example, offset (10, 20) with size (30, 40) gives left 10, top 20, right 40 and
        // bottom 60.
        return new Bounds(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}

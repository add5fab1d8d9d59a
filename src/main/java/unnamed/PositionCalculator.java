/*
 * Maps single packed offsets in either direction, and its array overload turns a whole transform
 * matrix from local into screen space.
 */
package unnamed;

/** Converts between screen and local coordinates (Compose's PositionCalculator); offsets are packed x/y float bits. */
public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);

    long localToScreen(long localPosition);

    /** Turns matrix (4x4, row-major) from local into screen coordinates in place. */
    void localToScreen(float[] matrix);
}

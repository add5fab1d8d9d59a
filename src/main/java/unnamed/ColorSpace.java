/*
 * createPaint returns a new PaintWrapper on every call, so no paint is shared.
 */
package unnamed;

/** Makes paints (Compose's Paint() factory). */
public final class ColorSpace {
    private ColorSpace() {
    }

    public static GraphicsPaint createPaint() {
        return new PaintWrapper();
    }
}

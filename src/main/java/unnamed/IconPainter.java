/*
 * Lets any painter name report an intrinsic size. Implementers may override intrinsicSize;
 * otherwise the fixed packed value below applies.
 */
package unnamed;

/** A name of the painter an Icon draws (see PainterRef). */
public interface IconPainter {
    /**
     * The painter's own size, packed width and height; the stand-in renderer loads no drawables,
     * so it is unspecified (both NaN) and an icon takes the default size.
     */
    default long intrinsicSize() {
        return 9205357640488583168L;
    }
}

/*
 * Declares the canvas operations that text and clip drawing issue; every method has an empty
 * default, so an implementation overrides only the calls it handles.
 */
package unnamed;

/**
 * The canvas calls text and clip drawing makes (Compose's Canvas). The renderer is a stand-in:
 * the defaults draw nothing but keep the save/restore pairing valid.
 */
public interface DrawCanvas {
    default void drawPath(PathImpl path, PaintHolder paint) {
    }

    default void drawLine(long from, long to, PaintWrapper paint) {
    }

    default void save() {
    }

    default void restore() {
    }

    default void clipBounds(Bounds bounds) {
    }

    /**
     * Takes the four edges, not an origin and a size.
     */
    default void drawRect(float left, float top, float right, float bottom, GraphicsPaint paint) {
    }

    /** clipOp 0 is intersect, 1 difference. */
    default void clipRect(float left, float top, float right, float bottom, int clipOp) {
    }
}

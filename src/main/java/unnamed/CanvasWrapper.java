/*
 * Adds access to the underlying android Canvas on top of DrawCanvas.
 */
package unnamed;

/** A drawing canvas (Compose's Canvas) over an Android canvas. */
public interface CanvasWrapper extends DrawCanvas {
    android.graphics.Canvas getNativeCanvas();
}

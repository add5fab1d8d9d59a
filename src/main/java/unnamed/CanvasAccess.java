/*
 * A static helper that returns canvas.getNativeCanvas(); a null wrapper throws.
 */
package unnamed;

/** Canvas.nativeCanvas: the Android canvas under a Compose canvas. */
public final class CanvasAccess {
    private CanvasAccess() {
    }

    public static android.graphics.Canvas nativeCanvas(CanvasWrapper canvas) {
        return canvas.getNativeCanvas();
    }
}

/*
 * Returns the Android Canvas behind a LayerCanvas, for drawing with platform calls.
 */
package unnamed;

import android.graphics.Canvas;

/** The platform canvas behind a wrapper (nativeCanvas). */
public final class tb {
    private tb() {
    }

    public static Canvas a(LayerCanvas canvas) {
        return canvas.getNativeCanvas();
    }
}

/*
 * Forwards save and restore to the current android Canvas, which is the shared empty canvas until
 * it is replaced.
 */
package unnamed;

import android.graphics.Canvas;

/** A canvas (Compose's AndroidCanvas) over an android Canvas. */
public final class CanvasImpl implements CanvasLike {
    public Canvas canvas = CanvasHolder.EMPTY_CANVAS;

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }
}

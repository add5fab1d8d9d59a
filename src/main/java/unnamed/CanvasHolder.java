/*
 * Created once at class load and shared, so its save state is shared by every user.
 */
package unnamed;

import android.graphics.Canvas;

/** A shared canvas with no bitmap, for code that needs a canvas before it has one. */
public final class CanvasHolder {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    private CanvasHolder() {
    }
}

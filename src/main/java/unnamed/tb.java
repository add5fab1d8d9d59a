package unnamed;

import android.graphics.Canvas;

/** The platform canvas behind a wrapper (nativeCanvas). */
public final class tb {
    private tb() {
    }

    public static Canvas a(s20 canvas) {
        return canvas.getNativeCanvas();
    }
}

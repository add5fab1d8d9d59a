/*
 * Reads the host view's size on every call and keeps no size of its own.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * The window info a ComposeView provides (LocalWindowInfo): the container size is the host view's
 * size once it is laid out, before that the display's, in pixels.
 */
public final class WindowSize implements WindowInfoSource {
    private final View host;

    public WindowSize(View host) {
        this.host = host;
    }

    @Override
    public long containerSize() {
        int width = host.getWidth();
        int height = host.getHeight();
        // Only a view that reports 0 by 0 falls back to the display's size; a view with width 0
        // but some height keeps its own size.
        if (width == 0 && height == 0) {
            DisplayMetrics metrics = host.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        // Masking height stops a negative int from sign-extending over the width bits. Example:
        // 1080 by 2400 packs to (1080L << 32) | 2400.
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}

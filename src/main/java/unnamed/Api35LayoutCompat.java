/*
 * Turns off bounds-based width so widths come from the advances; the setter exists from API 35, so
 * callers must check the SDK level first.
 */
package unnamed;

import android.text.StaticLayout;

/** StaticLayout.Builder options from API 35: widths from the advances, not the glyph bounds. */
public final class Api35LayoutCompat {
    private Api35LayoutCompat() {
    }

    public static void apply(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}

/*
 * Turns on line spacing from fallback fonts; the setter exists from API 28, so callers must check
 * the SDK level first.
 */
package unnamed;

import android.text.StaticLayout;

/** StaticLayout.Builder options from API 28: line spacing from fallback fonts. */
public final class Api28LayoutCompat {
    private Api28LayoutCompat() {
    }

    public static void apply(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}

/*
 * Passes the caller's justification mode to the builder; the setter exists from API 26, so callers
 * must check the SDK level first.
 */
package unnamed;

import android.text.StaticLayout;

/** StaticLayout.Builder options from API 26: justification (1 justifies between words). */
public final class Api26LayoutCompat {
    private Api26LayoutCompat() {
    }

    public static void apply(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}

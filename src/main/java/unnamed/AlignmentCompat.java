/*
 * Static helper that forwards a text alignment to a StaticLayout.Builder; the builder is changed
 * in place.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;

/** Sets a StaticLayout.Builder's alignment. */
public final class AlignmentCompat {
    private AlignmentCompat() {
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }
}

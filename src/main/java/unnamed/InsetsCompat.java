/*
 * Converts platform WindowInsets for a view into compat insets and wraps the result in a new
 * InsetsSnapshot on every call.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** WindowInsetsCompat.toWindowInsetsCompat under the name the insets animation proxy uses. */
public final class InsetsCompat {
    private InsetsCompat() {
    }

    public static InsetsSnapshot wrap(WindowInsets insets, View view) {
        return new InsetsSnapshot(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}

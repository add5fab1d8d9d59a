/*
 * Extends the base reading with the display cutout. Type bit 128 returns the cutout's safe insets,
 * and every other type goes to the superclass.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

/** API 28 insets: adds the display cutout. */
public class InsetsImpl28 extends WindowInsetsImpl {
    public InsetsImpl28(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImpl28(WindowInsetsCompat host, InsetsImpl28 source) {
        super(host, source);
    }

    @Override
    protected Insets insetsForType(int type) {
        if (type == 128) {
            DisplayCutout cutout = platformInsets.getDisplayCutout();
            // A window with no cutout yields NONE rather than null.
            return cutout == null ? Insets.NONE
                    : Insets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
        }
        return super.insetsForType(type);
    }
}

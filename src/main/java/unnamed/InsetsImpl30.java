/*
 * Reads insets and visibility for a whole compat type mask with one platform call each, after
 * toPlatformType converts the bits. Subclasses widen that conversion. Root view bounds are not
 * copied.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** API 30 insets: every type is read from the platform by its WindowInsets.Type mask. */
public class InsetsImpl30 extends InsetsImpl29 {
    /**
     * Shared compat wrapper of the platform's consumed insets.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public InsetsImpl30(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImpl30(WindowInsetsCompat host, InsetsImpl30 source) {
        super(host, source);
    }

    /** Compat type bits (1 status bars .. 256 the window decor) to the platform's type mask. */
    protected int toPlatformType(int typeMask) {
        return InsetTypes.toPlatformType(typeMask);
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        // A combined mask such as 1|2 is answered in one call for status and navigation bars
        // together.
        return Insets.of(platformInsets.getInsets(toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        // Bits with no platform match add nothing to the converted mask.
        return platformInsets.isVisible(toPlatformType(typeMask));
    }

    // The platform keeps root data itself from API 30 on.
    @Override
    public final void copyRootViewBounds(View rootView) {
    }
}

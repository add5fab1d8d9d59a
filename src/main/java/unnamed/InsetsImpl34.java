/*
 * Widens the compat-to-platform type conversion with bit 512, system overlays. This lets getInsets
 * and isVisible, inherited from API 30, accept that bit.
 */
package unnamed;

import android.view.WindowInsets;

/** API 34 insets: adds the system overlays type (bit 512). */
public class InsetsImpl34 extends InsetsImpl31 {
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public InsetsImpl34(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImpl34(WindowInsetsCompat host, InsetsImpl34 source) {
        super(host, source);
    }

    @Override
    protected int toPlatformType(int typeMask) {
        int result = super.toPlatformType(typeMask);
        // For example, mask 1|512 gives statusBars() | systemOverlays(). The base loop stops at
        // 256, so this bit has to be added here.
        if ((typeMask & 512) != 0) {
            result |= WindowInsets.Type.systemOverlays();
        }
        return result;
    }
}

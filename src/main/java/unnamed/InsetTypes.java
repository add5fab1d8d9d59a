/*
 * Maps a compat inset type mask onto the platform WindowInsets.Type mask. It tests each single bit
 * in turn and ORs in the matching platform type.
 */
package unnamed;

import android.view.WindowInsets;

/** WindowInsetsCompat's type bits on API 30 and later (TypeImpl30). */
public final class InsetTypes {
    private InsetTypes() {
    }

    /** Compat type bits (1 status bars .. 256 the window decor) to the platform's type mask. */
    public static int toPlatformType(int typeMask) {
        int result = 0;
        // Walks the nine single bits 1, 2, 4 … 256, and bits above 256 are never looked at.
        // Example: mask 1|8 = 9 gives statusBars() | ime().
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                case 128: result |= WindowInsets.Type.displayCutout(); break;
                // Bit 256 lands here, so it adds nothing to the platform mask.
                default: break;
            }
        }
        return result;
    }
}

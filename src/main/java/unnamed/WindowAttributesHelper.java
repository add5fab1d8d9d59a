/*
 * Sets one window layout attribute so content may be laid out into display cutout areas on every
 * edge.
 */
package unnamed;

import android.view.WindowManager;

/** Window attribute changes of edge-to-edge display from API 30 (AndroidX EdgeToEdgeApi30). */
public final class WindowAttributesHelper {
    private WindowAttributesHelper() {
    }

    /** Lets content extend into every edge of a display cutout. */
    public static void adjust(WindowManager.LayoutParams attributes) {
        // Overwrites any cutout mode already set on these attributes.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}

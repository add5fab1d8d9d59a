/*
 * Overrides applySecurity to set the window's cutout mode to short edges. The attributes are read,
 * changed and written back, because a change to LayoutParams takes effect only through
 * setAttributes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Edge-to-edge styling for API 28 (AndroidX EdgeToEdgeApi28): as API 26, and content may extend
 * into the short edges of a display cutout.
 */
public class Api28SystemBars extends Api26SystemBars {
    @Override
    public void applySecurity(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}

/*
 * Applies security by passing the window's layout attributes to WindowAttributesHelper.adjust.
 */
package unnamed;

import android.view.Window;

public final class SecureWindowPolicy extends Api29SystemBars {
    @Override
    public void applySecurity(Window window) {
        WindowAttributesHelper.adjust(window.getAttributes());
    }
}

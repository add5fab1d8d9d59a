/*
 * Runs the API 28 styling first, then sets the two contrast-enforcement flags, so they are applied
 * after the bar colours.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Edge-to-edge styling for API 29 (AndroidX EdgeToEdgeApi29): as API 28, without the system's
 * contrast scrim on the status bar; the navigation bar keeps it only for an auto style (both
 * scrims given as transparent means the app draws its own).
 */
public class Api29SystemBars extends Api28SystemBars {
    @Override
    public void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applyStyles(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        // A navigation style with both colours 0 gives false, so no system scrim is drawn; any
        // non-zero colour keeps enforcement on.
        window.setNavigationBarContrastEnforced(navigationBarStyle.lightColor != 0 || navigationBarStyle.darkColor != 0);
    }
}

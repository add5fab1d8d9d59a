/*
 * Sets the colors and the light or dark icon appearance of a window's status and navigation bars.
 * Each bar takes its style's dark or light color depending on its flag. An insets controller is
 * then built for the running SDK level. Each bar is marked light exactly when its dark flag is
 * false.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class Api26SystemBars extends SystemBarsController {
    @Override
    public void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // These getClass calls act only as null checks: a null style, window or view throws
        // NullPointerException before the window is touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        DomainUtils.setLightStatusBar(window, false);
        // With statusBarIsDark true the status bar gets statusBarStyle.darkColor, otherwise
        // lightColor; the navigation bar on the next line follows the same rule with its own flag.
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        ProfileHolder profileHolder = new ProfileHolder(view);
        // Pick the insets controller matching the running API level
        InsetsControllerImpl controller = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, profileHolder) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, profileHolder) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, profileHolder) : Build.VERSION.SDK_INT >= 23 ? new InsetsControllerApi23(window, profileHolder) : new InsetsControllerLegacy(window, profileHolder);
        // Light-bar flags are the inverse of the dark flags, so a dark status bar gets
        // setLightStatusBars(false).
        controller.setLightStatusBars(!statusBarIsDark);
        controller.setLightNavigationBars(!navigationBarIsDark);
    }
}

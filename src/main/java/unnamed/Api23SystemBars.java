/*
 * Sets both bar colours on the window, then sets or clears the light-status-bar flag on the view's
 * system UI visibility. Only the status bar's darkness changes its colour and its icons.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Edge-to-edge styling for API 23-25 (AndroidX EdgeToEdgeApi23): content behind the bars, bar
 * colours from the styles, light status-bar icons follow the theme. The navigation bar's icons
 * cannot be styled before API 26.
 */
public class Api23SystemBars extends SystemBarsController {
    @Override
    public void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Lays the content out behind the bars (WindowCompat.setDecorFitsSystemWindows false).
        DomainUtils.setLightStatusBar(window, false);
        // The status bar colour comes from the style's scrim for the current darkness, while the
        // navigation bar always takes the style's dark colour.
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.darkColor);
        // This is a read-modify-write, so the view's other visibility flags survive. For example,
        // flags 0x2100 with a dark bar become 0x0100.
        int flags = view.getSystemUiVisibility();
        // 0x2000 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR: dark icons on a light bar.
        flags = statusBarIsDark ? flags & ~0x2000 : flags | 0x2000;
        view.setSystemUiVisibility(flags);
    }
}

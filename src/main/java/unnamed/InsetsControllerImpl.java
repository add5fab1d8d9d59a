/*
 * Sets whether the status and navigation bars use dark icons, choosing the platform route at call
 * time from Build.VERSION.SDK_INT rather than from the subclass. From API 30 it sets appearance
 * bits on the window's insets controller. Below that it toggles system UI visibility flags on the
 * decor view. On still older levels it does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for AndroidX WindowInsetsControllerCompat's implementation: the light (dark-icon) look
 * of the status and navigation bars, set through the platform route of the running API level
 * (the insets controller from API 30, the decor view's system UI flags from API 23 and 26).
 */
public abstract class InsetsControllerImpl {
    public final Window window;
    /** The soft-keyboard controller of the window's view (unused by the bar appearance). */
    public final ProfileHolder keyboard;

    protected InsetsControllerImpl(Window window, ProfileHolder keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    public final void setLightStatusBars(boolean light) {
        // For status bars, API 30 and up use the controller, 23 to 29 use the flag, and below 23
        // nothing changes.
        if (Build.VERSION.SDK_INT >= 30) {
            setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
        } else if (Build.VERSION.SDK_INT >= 23) {
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }
    }

    public final void setLightNavigationBars(boolean light) {
        if (Build.VERSION.SDK_INT >= 30) {
            setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
        } else if (Build.VERSION.SDK_INT >= 26) {
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }
    }

    private void setAppearance(int mask, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        // When the window has no insets controller, the appearance is left unchanged.
        if (controller != null) {
            // The mask argument limits the change to this one bit: on sets it, off clears it, and
            // other appearance bits stay as they were.
            controller.setSystemBarsAppearance(on ? mask : 0, mask);
        }
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Read-modify-write keeps every other visibility flag. For example, with on and current
        // flags 0, the result is just this flag; with off, only this bit is cleared.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}

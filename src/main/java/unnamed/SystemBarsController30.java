/*
 * Drives the system bars through the window's WindowInsetsController, which is fetched anew on
 * every call. Hide and show act on status and navigation bars together through
 * WindowInsets.Type.systemBars().
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** The system bars' insets controller from API 30: the window's WindowInsetsController. */
public class SystemBarsController30 extends SystemBarsController {
    /** The window view's soft-keyboard helper (unused by the bars). */
    public final ProfileHolder keyboard;

    public SystemBarsController30(Window window, ProfileHolder keyboard) {
        super(window, window.getDecorView());
        this.keyboard = keyboard;
    }

    @Override
    public void setSystemBarsBehavior(int behavior) {
        WindowInsetsController controller = window.getInsetsController();
        // When the window gives no controller, the call does nothing, and no state is kept to
        // replay later.
        if (controller != null) {
            // The behavior int goes to the platform as it is, whereas the flag-based controller
            // maps only 2 to sticky.
            controller.setSystemBarsBehavior(behavior);
        }
    }

    @Override
    public void hide() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.systemBars());
        }
    }

    @Override
    public void show() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.systemBars());
        }
    }
}

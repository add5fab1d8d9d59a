/*
 * Pairs a window manager with the view it was given, so the same pair can later take the view back
 * out.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

/** A view added to the window manager while an effect runs; unregister removes it again. */
public class WindowRegistration {
    public final WindowManager windowManager;
    public final View view;

    public WindowRegistration(WindowManager windowManager, View view) {
        this.windowManager = windowManager;
        this.view = view;
    }

    public void unregister() {
        // A view never attached, or already removed, is skipped, so a second unregister call does
        // nothing.
        if (view.isAttachedToWindow()) {
            windowManager.removeViewImmediate(view);
        }
    }
}

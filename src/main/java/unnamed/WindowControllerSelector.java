/*
 * Chooses one insets-controller implementation for a window by the running SDK level, with a
 * ProfileHolder built around the view passed to whichever one is chosen.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowControllerSelector {
    public final InsetsControllerImpl impl;

    public WindowControllerSelector(Window window, View view) {
        ProfileHolder profileHolder = new ProfileHolder(view);
        // The highest bound is tested first: SDK 33 fails the 35 test and gets Api30Controller,
        // and anything below 23 falls back to BaseController.
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            this.impl = new Api35Controller(window, profileHolder);
            return;
        }
        if (i >= 30) {
            this.impl = new Api30Controller(window, profileHolder);
            return;
        }
        if (i >= 26) {
            this.impl = new Api26Controller(window, profileHolder);
        } else if (i >= 23) {
            this.impl = new Api23Controller(window, profileHolder);
        } else {
            this.impl = new BaseController(window, profileHolder);
        }
    }
}

/*
 * Adds nothing to the base controller. The light-bar calls still pick their route from the running
 * SDK level.
 */
package unnamed;

import android.view.Window;

/** The bars controller Api26SystemBars picks on API levels 23 to 25. */
public class InsetsControllerApi23 extends InsetsControllerImpl {
    public InsetsControllerApi23(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

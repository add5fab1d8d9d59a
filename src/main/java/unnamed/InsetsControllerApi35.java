/*
 * Inherits everything from the base controller. The appearance route is chosen by the runtime SDK
 * check alone.
 */
package unnamed;

import android.view.Window;

/** The bars controller Api26SystemBars picks on API levels 35 and up. */
public class InsetsControllerApi35 extends InsetsControllerImpl {
    public InsetsControllerApi35(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

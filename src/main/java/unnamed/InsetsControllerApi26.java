/*
 * A plain subclass of the base controller, with no overrides. Routing still depends on the SDK
 * level at call time.
 */
package unnamed;

import android.view.Window;

/** The bars controller Api26SystemBars picks on API levels 26 to 29. */
public class InsetsControllerApi26 extends InsetsControllerImpl {
    public InsetsControllerApi26(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

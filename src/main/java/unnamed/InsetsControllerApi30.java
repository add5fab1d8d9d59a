/*
 * Same behaviour as the base controller. The API 30 route comes from the SDK check, not from this
 * class.
 */
package unnamed;

import android.view.Window;

/** The bars controller Api26SystemBars picks on API levels 30 to 34. */
public class InsetsControllerApi30 extends InsetsControllerImpl {
    public InsetsControllerApi30(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

/*
 * Adds nothing to InsetsControllerLegacy; its one constructor passes the window and the keyboard
 * holder straight through.
 */
package unnamed;

import android.view.Window;

/** InsetsControllerLegacy under the name WindowControllerSelector uses. */
public final class BaseController extends InsetsControllerLegacy {
    public BaseController(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

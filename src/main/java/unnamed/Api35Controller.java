/*
 * Adds nothing to InsetsControllerApi35; it only passes the window and keyboard holder to its
 * constructor.
 */
package unnamed;

import android.view.Window;

/** InsetsControllerApi35 under the name WindowControllerSelector uses. */
public final class Api35Controller extends InsetsControllerApi35 {
    public Api35Controller(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

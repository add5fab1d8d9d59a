/*
 * Adds nothing to InsetsControllerApi23; it only passes the window and keyboard holder to its
 * constructor.
 */
package unnamed;

import android.view.Window;

/** InsetsControllerApi23 under the name WindowControllerSelector uses. */
public final class Api23Controller extends InsetsControllerApi23 {
    public Api23Controller(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

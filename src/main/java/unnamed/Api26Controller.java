/*
 * Adds nothing to InsetsControllerApi26; it only passes the window and keyboard holder to its
 * constructor.
 */
package unnamed;

import android.view.Window;

/** InsetsControllerApi26 under the name WindowControllerSelector uses. */
public final class Api26Controller extends InsetsControllerApi26 {
    public Api26Controller(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

/*
 * Adds nothing to InsetsControllerApi30; it only passes the window and keyboard holder to its
 * constructor.
 */
package unnamed;

import android.view.Window;

/** InsetsControllerApi30 under the name WindowControllerSelector uses. */
public final class Api30Controller extends InsetsControllerApi30 {
    public Api30Controller(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

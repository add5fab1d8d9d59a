/*
 * Keeps SystemBarsController23's flag-based bar handling unchanged; the constructor only forwards
 * its arguments.
 */
package unnamed;

import android.view.Window;

/** The system bars' insets controller on API 26 to 29 (system UI flags). */
public class SystemBarsController26 extends SystemBarsController23 {
    public SystemBarsController26(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

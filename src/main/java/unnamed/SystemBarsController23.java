/*
 * Keeps SystemBarsController16's flag-based bar handling unchanged; the constructor only forwards
 * its arguments.
 */
package unnamed;

import android.view.Window;

/** The system bars' insets controller on API 23 to 25 (system UI flags). */
public class SystemBarsController23 extends SystemBarsController16 {
    public SystemBarsController23(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

/*
 * Keeps SystemBarsController30's WindowInsetsController handling unchanged; the constructor only
 * forwards its arguments.
 */
package unnamed;

import android.view.Window;

/** The system bars' insets controller from API 35 (as API 30). */
public class SystemBarsController35 extends SystemBarsController30 {
    public SystemBarsController35(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

package unnamed;

import android.view.Window;

/** The bars controller Api26SystemBars picks on API levels below 23. */
public class InsetsControllerLegacy extends InsetsControllerImpl {
    /**
     * Inherits the base controller unchanged. Below API 23 both light-bar calls do nothing.
     */
    public InsetsControllerLegacy(Window window, ProfileHolder keyboard) {
        super(window, keyboard);
    }
}

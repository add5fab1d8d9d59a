/*
 * Forwards window focus gains from a view tree observer to the held FocusController by calling
 * onWindowFocused. Focus losses are dropped.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class FocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final FocusController focusController;

    public FocusChangeListener(FocusController focusController) {
        this.focusController = focusController;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            this.focusController.onWindowFocused();
        }
    }
}

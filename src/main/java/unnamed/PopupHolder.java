/*
 * Holds a window's action-mode views and keeps Back handling in step with the running mode.
 * onActionModeDestroyed compares actionMode with the registered callback. It registers a callback
 * once when a mode runs and a dispatcher exists, and unregisters it when no mode runs, so repeated
 * calls never add a second one.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

/**
 * A window's action-mode host (appcompat's AppCompatDelegateImpl as action modes use it): the
 * window, its content root, the action mode bar (shown in a popup or in the layout) and its fade.
 * While an action mode runs, Back finishes it through a registered back callback.
 */
public class PopupHolder {
    public Window window;
    public ViewGroup subDecor;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showPopupRunnable;
    public ViewAnimatorWrapper fadeAnimator;
    /** The running action mode, or null. */
    public Object actionMode;
    /** The window's OnBackInvokedDispatcher, when back callbacks are used. */
    public Object backDispatcher;
    private Object backCallback;

    /** After a mode ends (or starts): the back callback is registered exactly while a mode runs. */
    public void onActionModeDestroyed() {
        boolean wanted = actionMode != null;
        // Without a dispatcher nothing is registered; for a running mode to get its callback, this
        // method must run again once backDispatcher is set.
        if (wanted && backCallback == null && backDispatcher != null) {
            backCallback = BackInvokedCompat.registerCallback(backDispatcher, this);
        } else if (!wanted && backCallback != null) {
            BackInvokedCompat.unregisterCallback(backDispatcher, backCallback);
            // Clearing the field lets the next mode register afresh.
            backCallback = null;
        }
    }

    /** Back while a mode runs finishes the mode. */
    public void onBack() {
        // actionMode is untyped; only a platform ActionMode is finished, and any other value is
        // left alone.
        if (actionMode instanceof ActionMode) {
            ((ActionMode) actionMode).finish();
        }
    }
}

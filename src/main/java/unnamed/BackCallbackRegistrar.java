/*
 * One static call registers a platform OnBackInvokedCallback at PRIORITY_OVERLAY; the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Registers back callbacks with the platform dispatcher (API 33+). */
public final class BackCallbackRegistrar {
    private BackCallbackRegistrar() {
    }

    /** At overlay priority, so a popup's callback runs before the window's own. */
    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}

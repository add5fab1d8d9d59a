/*
 * Static helpers for the platform back-invoked dispatcher: look up an activity's dispatcher,
 * register a PopupHolder wrapped in a BackCallbackDispatcher, and unregister a callback.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {

    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        return dispatcher;
    }

    /**
     * Returns the wrapper, which is the object the dispatcher holds, so callers must pass it to
     * unregisterCallback; a null callback throws before anything is registered.
     */
    public static OnBackInvokedCallback registerCallback(Object dispatcher, PopupHolder callback) {
        Objects.requireNonNull(callback);
        BackCallbackDispatcher wrapper = new BackCallbackDispatcher(callback, (byte) 1);
        BackCallbackRegistrar.register((OnBackInvokedDispatcher) dispatcher, wrapper);
        return wrapper;
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}

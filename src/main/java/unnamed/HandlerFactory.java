/*
 * Forwards the looper to IntentExtras.createAsyncHandler and returns the Handler it makes, adding
 * nothing of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** HandlerCompat as emoji2's initializer names it; IntentExtras holds the fuller form. */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        return IntentExtras.createAsyncHandler(looper);
    }
}

/*
 * b returns a Handler on the given looper whose messages are asynchronous, using
 * Handler.createAsync, which exists only from API 28.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** HandlerCompat's API 28 path: b makes an asynchronous Handler. */
public final class HandlerCompat {
    private HandlerCompat() {
    }

    public static Handler b(Looper looper) {
        return Handler.createAsync(looper);
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

/** HandlerCompat's API 28 path under its short name: b makes an asynchronous Handler. */
public final class iq0 {
    private iq0() {
    }

    public static Handler b(Looper looper) {
        return Handler.createAsync(looper);
    }
}

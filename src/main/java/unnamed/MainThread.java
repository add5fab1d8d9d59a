/*
 * Records the Android main thread's id once, at class load, or -1 if that lookup throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThread {
    public static final long mainThreadId;

    static {
        long j;
        try {
            j = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignored) {
            j = -1;
        }
        mainThreadId = j;
    }
}

/*
 * Process-wide static holders: an ActivityManager and its set flag, shared through volatile fields
 * without locking, plus a Compose state flag that starts false.
 */
package unnamed;

import android.app.ActivityManager;

/** The ActivityManager cached by the first activity, and whether that was done. */
public final class ActivityManagerCache {
    public static volatile boolean initialized;
    public static volatile ActivityManager activityManager;

    private ActivityManagerCache() {
    }

    /** Whether local-network access was already asked for in this process. */
    public static final MutableState b = Bits.mutableStateOf(Boolean.FALSE);
}

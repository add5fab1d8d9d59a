/*
 * Holds one shared protocol constant for the Dhizuku bridge; the class cannot be instantiated.
 */
package unnamed;

import android.os.IBinder;

/** Dhizuku's shared protocol values; the bridge reads `value` before naming the owner's provider or action. */
public final class DhizukuVariables {
    /** The transaction code through which the Dhizuku server forwards a binder call. */
    public static final int value = IBinder.FIRST_CALL_TRANSACTION + 10;

    private DhizukuVariables() {
    }
}

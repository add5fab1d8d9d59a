/*
 * Keeps the host activity's context, read once when constructed, in a final public field for the
 * biometric manager.
 */
package unnamed;

import android.content.Context;

/** The context an activity offers the biometric manager. */
public final class ActivityContextWrapper {
    public final Context context;

    public ActivityContextWrapper(HostActivity activity) {
        this.context = activity.context;
    }
}

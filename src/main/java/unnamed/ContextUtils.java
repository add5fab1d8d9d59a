/*
 * Walks a context's chain of wrappers to find the Activity behind it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Context lookups. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity a context belongs to, following wrappers to their base contexts; null if none. */
    public static Activity from(Context context) {
        Context current = context;
        // A null or non-wrapper context ends the loop at once and yields null; Activity is itself
        // a ContextWrapper, so it is tested inside the loop before unwrapping.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}

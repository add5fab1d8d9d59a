/*
 * Wraps a SavedStateHandleData and seeds its regular values from a Bundle of arguments. get and
 * set delegate to the handle, and set takes the value before the key.
 */
package unnamed;

import android.os.Bundle;

/**
 * Stand-in for AndroidX's SavedStateHandle of a back-stack entry, seeded with the entry's
 * arguments; handle holds the values.
 */
public final class SavedStateData {
    public final SavedStateHandleData handle = new SavedStateHandleData();

    public SavedStateData(Bundle arguments) {
        // Null arguments leave the handle empty. Values are copied key by key, so later changes to
        // the Bundle are not seen.
        if (arguments != null) {
            for (String key : arguments.keySet()) {
                handle.regular.put(key, arguments.get(key));
            }
        }
    }

    public Object get(String key) {
        return handle.get(key);
    }

    /** set(value, key): the order the callers use. */
    public void set(Object value, String key) {
        handle.set(key, value);
    }
}

/*
 * Collects callbacks in registration order, duplicates included; register returns the very
 * callback it was given as the handle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The style callbacks a text's links registered; register returns what to unregister later. */
public class LinkStyleRegistry {
    public final List<ObserverCallback> callbacks = new ArrayList<>();

    public Object register(ObserverCallback callback) {
        callbacks.add(callback);
        return callback;
    }
}

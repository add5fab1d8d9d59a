/*
 * Keeps view models by key in insertion order, and clear clears every model before emptying the
 * map.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for AndroidX's ViewModelStore: view models by key, all cleared together. */
public final class ViewModelStoreEntry {
    public final LinkedHashMap<String, ViewModelBase> map = new LinkedHashMap<>();

    /** Stores the model under key; a model it replaces is cleared. */
    public void put(String key, ViewModelBase model) {
        ViewModelBase previous = map.put(key, model);
        // Putting the same instance again leaves it alive; any other value, null included, clears
        // the old model.
        if (previous != null && previous != model) {
            previous.clear();
        }
    }

    public ViewModelBase get(String key) {
        return map.get(key);
    }

    public void clear() {
        for (ViewModelBase model : map.values()) {
            model.clear();
        }
        map.clear();
    }
}

package unnamed;

import java.util.Map;

/**
 * The saveable state of one keyed entry of a saveable-state holder (its registry holder): when
 * the entry leaves, the values it registered are saved under its key, if it should be saved.
 */
public class EntryState {
    public final Object key;
    public boolean shouldSave = true;
    // The entry's registered values by their keys.
    public final Map<String, Object> values = new java.util.LinkedHashMap<>();

    public EntryState(Object key) {
        this.key = key;
    }

    /** Saves this entry's values into savedStates under key, or drops them when empty or unsaved. */
    public void saveTo(Map<Object, Object> savedStates, Object key) {
        if (shouldSave && !values.isEmpty()) {
            savedStates.put(key, new java.util.LinkedHashMap<>(values));
        } else {
            savedStates.remove(key);
        }
    }
}

package unnamed;

import java.util.Map;

/**
 * Keeps the state of keyed content while it is away (Compose's SaveableStateHolder): the entries
 * now shown, and the state saved for the keys that left.
 */
public class KeyedStateHolder {
    public final KeyMap activeEntries = new KeyMap();
    public final Map<Object, Object> savedStates;

    public KeyedStateHolder(Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }

    /** Drops the state saved for key; a key still shown stops being saved when it leaves. */
    public void removeState(Object key) {
        EntryState entry = (EntryState) activeEntries.get(key);
        if (entry != null) {
            entry.shouldSave = false;
        } else {
            savedStates.remove(key);
        }
    }
}

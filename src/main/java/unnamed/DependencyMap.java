/*
 * Maps each state to a dense slot number through a HashMap and keeps the per-slot levels in a
 * growable int array. Slots are handed out in first-seen order and never freed.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The states a derived-state calculation read, each with the nesting level it was read at
 * (Compose's MutableObjectIntMap of dependencies): versions[indexOf(state)] is the state's level.
 */
public final class DependencyMap {
    private final HashMap<Object, Integer> indices = new HashMap<>();
    public int[] versions = new int[8];

    /** The state's slot in versions, or -1 when it has none. */
    public int indexOf(Object state) {
        Integer index = indices.get(state);
        return index != null ? index : -1;
    }

    /** Sets state's level to version, giving it a slot first when it has none. */
    public void update(int version, Object state) {
        int index = indexOf(state);
        if (index < 0) {
            // The next slot is the number of states seen so far, so slots run 0, 1, 2 with no
            // gaps.
            index = indices.size();
            indices.put(state, index);
            // The array doubles when full: the ninth state, at slot 8, grows it from 8 to 16.
            if (index == versions.length) {
                versions = Arrays.copyOf(versions, index * 2);
            }
        }
        // A known state keeps its slot and only has its level overwritten.
        versions[index] = version;
    }
}

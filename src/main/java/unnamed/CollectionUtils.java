package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** Collection helpers of the Kotlin library (flattened). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** map's value for key; a missing key throws (Kotlin's Map.getValue). */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A new state holder with value as its first state (kotlinx's MutableStateFlow(value)). */
    public static PendingCredentialFlow stateOf(Object value) {
        return new PendingCredentialFlow(value == null ? StateMarkers.NULL : value);
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The values a modifier-local provider node provides, by key (ModifierLocalMap). */
public final class ModifierLocalMap {
    private final Map<Object, Object> values = new HashMap<>();

    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}

/*
 * Supplies a new WeakHashMap from Class to String as the initial value, so classes used as keys
 * are held weakly.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class ClassNameCache extends CacheThreadLocal {
    @Override
    public Map<Class<?>, String> initialValue() {
        return new WeakHashMap<Class<?>, String>();
    }
}

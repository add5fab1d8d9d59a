/*
 * Adds put over the base map, forwarding the same key and value to the inherited set.
 */
package unnamed;

/** The mutable int-keyed map (MutableIntObjectMap): put stores value under key, replacing any. */
public final class IntKeyedMap extends IntKeyedMapBase {
    public final void put(int key, Object value) {
        set(key, value);
    }
}

/*
 * Reads values by int key through the inherited Object-keyed lookup.
 */
package unnamed;

/**
 * An int-keyed map in androidx.collection's IntObjectMap layout (metadata and values walked
 * directly, see PropertyTable), read by int key.
 */
public class IntKeyedMapBase extends PropertyTable {
    public final Object get(int key) {
        // The cast boxes key so that the call picks get(Object). Without the cast, the call would
        // resolve to this method and recurse.
        return get((Object) key);
    }
}

/*
 * Holds the set of keys to leave out; the set is stored as given, without a copy.
 */
package unnamed;

import java.util.Set;

/** The keys of the entries a collection step leaves out (ComposableLambda4 kind 1). */
public final class ItemFilter {
    public final Set<Object> keys;

    public ItemFilter(Set<Object> keys) {
        this.keys = keys;
    }
}

/*
 * Defines the two lookups that callers of a semantics map rely on.
 */
package unnamed;

/** A name of the semantics property map (see PropertyTable). */
public abstract class PropertyMap {
    public abstract Object get(Object key);

    public abstract boolean containsKey(Object key);
}

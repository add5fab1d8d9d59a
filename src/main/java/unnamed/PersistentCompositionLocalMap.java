/*
 * An abstract map of composition locals whose b only forwards to with. i is one shared instance
 * built over a new empty HashMap.
 */
package unnamed;

/**
 * The composition-local map (see CompositionScope): b puts a value
 * holder for a local, i is the empty map.
 */
public abstract class PersistentCompositionLocalMap {
    public static final CompositionScope i = new CompositionScope(new java.util.HashMap<>());

    public abstract boolean containsKey(Object local);

    public abstract CompositionScope with(Object local, ResultConverter holder);

    /**
     * The holder is passed to with as a ResultConverter, and the CompositionScope that with
     * returns comes back as this map type.
     */
    public final PersistentCompositionLocalMap b(Object local, ValueHolderAlias holder) {
        return with(local, holder);
    }
}

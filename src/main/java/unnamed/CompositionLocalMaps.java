/*
 * Builds a new locals map from the values provided at one point. Each value is checked against the
 * parent map, and holders are reused from the previous map.
 */
package unnamed;

/** Composition-local helpers. */
public final class CompositionLocalMaps {
    private CompositionLocalMaps() {
    }

    /**
     * The map of the given values (updateCompositionMap): each value whose local may be set here
     * (it can override, or the parent does not provide it) gets its holder, reusing the one in
     * previous when it holds the same.
     */
    public static PersistentCompositionLocalMap G(gl[] values, PersistentCompositionLocalMap parentScope, PersistentCompositionLocalMap previous) {
        CompositionScope parent = (CompositionScope) parentScope;
        CompositionScope old = (CompositionScope) previous;
        // Each with call copies the map, so the result grows one entry at a time from this
        // starting map.
        CompositionScope result = PersistentCompositionLocalMap.i;
        for (gl value : values) {
            ProvidedEntry provided = (ProvidedEntry) value;
            // An entry made by providesDefault (flag false) is skipped when the parent already
            // provides its local. A provides entry always applies.
            if (provided.canOverride || !parent.containsKey(provided.local)) {
                ValueHolderAlias oldHolder = (ValueHolderAlias) old.holder(provided.local);
                // When two values name the same local, the later one overwrites the earlier.
                result = result.with(provided.local, provided.local.updatedStateOf(provided, oldHolder));
            }
        }
        return result;
    }
}

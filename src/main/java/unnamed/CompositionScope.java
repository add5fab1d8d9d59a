/*
 * Keeps the locals in a HashMap that no method here changes after construction. with and plus copy
 * it and return a new scope, so older scopes keep their entries. read asks a present holder to
 * convert against this scope. Otherwise it calls the key's defaultValue with this scope, which
 * lets a ComputedCompositionLocal compute from the locals in effect. equals and hashCode depend
 * only on the map.
 */
package unnamed;

import java.util.HashMap;

/**
 * The composition locals in effect at a point of the composition: an immutable map from
 * CompositionLocalKey to its value holder (ResultConverter). Providing values makes a new map.
 * Some screens hold it under the scope name ComposeScope.
 */
public class CompositionScope extends PersistentCompositionLocalMap implements LocalMap, LocalValues, CompositionLocalMap, ComposeScope, CompositionLocalValues {
    /**
     * Shared by every composition created without locals. It stays empty because with and plus
     * copy rather than change it.
     */
    public static final CompositionScope EMPTY = new CompositionScope(new HashMap<>());

    private final HashMap<Object, ResultConverter> values;

    CompositionScope(HashMap<Object, ResultConverter> values) {
        this.values = values;
    }

    @Override
    public boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    /** The holder stored for local, or null. */
    public ResultConverter holder(Object local) {
        return values.get(local);
    }

    /** A copy of this map with local set to holder. */
    @Override
    public CompositionScope with(Object local, ResultConverter holder) {
        HashMap<Object, ResultConverter> copy = new HashMap<>(values);
        copy.put(local, holder);
        return new CompositionScope(copy);
    }

    /** A copy of this map with every entry of other put in. */
    public CompositionScope plus(CompositionScope other) {
        HashMap<Object, ResultConverter> copy = new HashMap<>(values);
        // On a key present in both maps, other's holder wins. For example, this {k: h1} plus other
        // {k: h2} gives {k: h2}.
        copy.putAll(other.values);
        return new CompositionScope(copy);
    }

    /** The value of key here: its provided value, else its default. */
    public Object read(CompositionLocalKey key) {
        ResultConverter holder = values.get(key);
        // A key missing from the map, or mapped to null, falls back to its default.
        return holder != null ? holder.convert(this) : key.defaultValue(this);
    }

    /** read under the name the text input session uses. */
    public Object currentValueOf(CompositionLocalKey key) {
        return read(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionScope && ((CompositionScope) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

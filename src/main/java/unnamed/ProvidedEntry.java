/*
 * Pairs a local with its value and an override flag, and builds the holder kept in the locals map.
 * A state value becomes a live holder only for a dynamic local. Every other value, including a
 * state given to a non-dynamic local, is stored as a plain value.
 */
package unnamed;

/** A value given to a composition local for the content of a provider (ProvidedValue). */
public class ProvidedEntry extends gl {
    public final CompositionLocalKey local;
    public final Object value;
    public final boolean canOverride;

    public ProvidedEntry(CompositionLocalKey local, Object value, boolean canOverride) {
        super(local, canOverride);
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }

    /** The holder stored in the locals map for this value. */
    public ValueHolderAlias toHolder() {
        // Both conditions are needed: a ReadableState given to a static local is stored as the
        // state object itself.
        if (value instanceof ReadableState && local.dynamic) {
            return new DynamicValueHolder((ObservableState) asObservable((ReadableState) value));
        }
        return new StaticHolder(value);
    }

    private static ObservableState asObservable(ReadableState state) {
        // A state that is not already observable is wrapped in a lambda that reads getValue each
        // time it is asked.
        return state instanceof ObservableState ? (ObservableState) state : state::getValue;
    }

    /** Holds a plain provided value. */
    static final class StaticHolder implements ValueHolderAlias {
        final Object value;

        StaticHolder(Object value) {
            this.value = value;
        }

        @Override
        public Object convert(CompositionScope scope) {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            // Two holders with equal values compare equal, so a new holder with the same value
            // matches the previous one.
            return other instanceof StaticHolder && java.util.Objects.equals(((StaticHolder) other).value, value);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(value);
        }
    }
}

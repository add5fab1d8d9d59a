/*
 * Lets callers set properties through any of a key's interface types. Each overload casts back to
 * SemanticsKey and defers to the abstract set, so a key not built as a SemanticsKey throws
 * ClassCastException.
 */
package unnamed;

/** A name of the semantics receiver (see PropertyReceiver). */
public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);

    /** set under a key's other names (the object is always a SemanticsKey). */
    default void set(ShaderSpecKey key, Object value) {
        set((SemanticsKey) key, value);
    }

    default void set(ShaderKey key, Object value) {
        set((SemanticsKey) key, value);
    }

    default void set(SpecKey key, Object value) {
        set((SemanticsKey) key, value);
    }
}

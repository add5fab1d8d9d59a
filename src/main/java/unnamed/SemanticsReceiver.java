package unnamed;

/** A name of the semantics receiver (see PropertyReceiver). */
public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}

package unnamed;

/** Receives the semantics properties a node publishes (SemanticsPropertyReceiver). */
public interface PropertyReceiver {
    void set(SemanticsKey key, Object value);
}

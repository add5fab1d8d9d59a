/*
 * Adds a keyed setter for semantics values.
 */
package unnamed;

/** Receives the semantics properties a node publishes (SemanticsPropertyReceiver); SemanticsReceiver is another name. */
public interface PropertyReceiver extends SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}

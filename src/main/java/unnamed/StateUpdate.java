/*
 * Gives the key and value of a DelegatedState source's latest update.
 */
package unnamed;

/** The current update of a DelegatedState's source: a key and a value. */
public interface StateUpdate {
    Object getKey();

    Object getValue();
}

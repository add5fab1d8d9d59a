/*
 * Keeps the adapted owner in a final field, fixed at construction, for subclasses to read.
 */
package unnamed;

/** Base of StateAdapter: keeps the state owner it adapts. */
public abstract class StateAdapterBase {
    public final StateOwner owner;

    public StateAdapterBase(StateOwner owner) {
        this.owner = owner;
    }
}

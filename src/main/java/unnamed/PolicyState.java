/*
 * Adds nothing to SnapshotState; the value and policy pass straight through.
 */
package unnamed;

/** A state saved with its value and the mutation policy of the state it came from. */
public final class PolicyState extends SnapshotState {
    public PolicyState(Object value, StatePolicy policy) {
        super(value, policy);
    }
}

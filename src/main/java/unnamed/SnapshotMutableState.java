/*
 * Adds one accessor, b, to MutableState, whose return type is im4.
 */
package unnamed;

/** Snapshot mutable state that knows its mutation policy (SnapshotMutableState); b is the policy. */
public interface SnapshotMutableState extends MutableState {
    im4 b();
}

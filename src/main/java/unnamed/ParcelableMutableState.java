/*
 * A snapshot-backed mutable state that adds nothing to SnapshotState; it only passes the value and
 * policy up.
 */
package unnamed;

/**
 * The state mutableStateOf makes on Android (ParcelableSnapshotMutableState): a snapshot state
 * that saved-state registries may also write to a Parcel; here it behaves as SnapshotState.
 */
public class ParcelableMutableState extends SnapshotState {
    public ParcelableMutableState(Object value, StatePolicy policy) {
        super(value, policy);
    }
}

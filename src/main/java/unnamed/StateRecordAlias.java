/*
 * Records form a singly linked list through b; snapshotId is fixed at construction, while b can be
 * relinked.
 */
package unnamed;

/** One record of a state object's value (StateRecord): snapshotId is the snapshot that wrote it, b the next record. */
public abstract class StateRecordAlias {
    public final long snapshotId;
    public StateRecordAlias b;

    protected StateRecordAlias(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}

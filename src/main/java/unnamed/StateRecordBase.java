/*
 * Subclasses supply assign and create. snapshotId is fixed for each record, so a value under
 * another snapshot needs a new record from create rather than a change to this one.
 */
package unnamed;

/** One value of a state object as of a snapshot (Compose's StateRecord): create makes a record for a snapshot, assign copies another's value. */
public abstract class StateRecordBase {
    public final long snapshotId;

    public StateRecordBase(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void assign(StateRecordBase record);

    public abstract StateRecordBase create(long snapshotId);
}

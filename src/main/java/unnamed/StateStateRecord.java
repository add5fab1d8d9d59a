/*
 * c is mutable while snapshotId stays final, so a record's value can change but the snapshot it
 * belongs to never does.
 */
package unnamed;

/** The record of a one-value state (StateStateRecord): c is the value. */
public final class StateStateRecord extends StateRecordAlias {
    public Object c;

    public StateStateRecord(Object value, long snapshotId) {
        super(snapshotId);
        this.c = value;
    }
}

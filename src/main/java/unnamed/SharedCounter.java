/*
 * Snapshot state record holding a single value. assign copies the value from another record, which
 * must be a SharedCounter. create builds a new record with the same value, tagged with the current
 * snapshot's id rather than with its argument.
 */
package unnamed;

public final class SharedCounter extends StateRecordBase {
    public Object value;

    public SharedCounter(Object obj, long j) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void assign(StateRecordBase record) {
        record.getClass();
        this.value = ((SharedCounter) record).value;
    }

    @Override
    public final StateRecordBase create(long j) {
        long g = SnapshotAccess.current().snapshotId();
        return new SharedCounter(this.value, g);
    }
}

package unnamed;

/** One record of a state object's value (StateRecord): snapshotId is the snapshot that wrote it, b the next record. */
public abstract class ha4 {
    public final long snapshotId;
    public ha4 b;

    protected ha4(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}

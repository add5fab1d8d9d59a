package unnamed;

/** The record of a one-value state (StateStateRecord): c is the value. */
public final class h64 extends ha4 {
    public Object c;

    public h64(Object value, long snapshotId) {
        super(snapshotId);
        this.c = value;
    }
}

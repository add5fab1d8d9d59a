/*
 * A single shared instance is created eagerly and current always returns it. Its snapshotId is
 * always 0, whichever thread asks.
 */
package unnamed;

/**
 * The current snapshot as state records see it. The project's snapshots keep one version of each
 * state (see Snapshots), so there is one snapshot id, 0, that every record belongs to.
 */
public final class SnapshotAccess {
    private static final SnapshotAccess CURRENT = new SnapshotAccess();

    private SnapshotAccess() {
    }

    public static SnapshotAccess current() {
        return CURRENT;
    }

    public long snapshotId() {
        return 0L;
    }
}

/*
 * Each accessor hands back the record it was given. Only t and m reach StateTracking: t reports a
 * read and m a write. o ignores state, snapshot and candidate, so a write lands in the one record
 * that exists.
 */
package unnamed;

/**
 * Snapshot record access (SnapshotKt). This runtime keeps one version
 * of each state, in the global snapshot: a state's first record is its current one. Reads are
 * reported to StateTracking (so restart scopes subscribe) and writes notify it (so they
 * recompose); c is the lock writers hold.
 */
public final class SnapshotRecords {
    public static final Object c = new Object();

    private SnapshotRecords() {
    }

    /** The current snapshot. */
    public static Snapshot h() {
        // Always GlobalSnapshot.GLOBAL, whichever thread calls.
        return GlobalSnapshot.GLOBAL;
    }

    /** The record to read for state, reporting the read. */
    public static StateRecordAlias t(StateRecordAlias record, Object state) {
        StateTracking.readState(state);
        return record;
    }

    /** The current record, without reporting a read. */
    public static StateRecordAlias f(StateRecordAlias record) {
        return record;
    }

    /** The record a write in snapshot goes to (call with c held). */
    public static StateRecordAlias o(StateRecordAlias record, Object state, Snapshot snapshot, StateRecordAlias candidate) {
        // The candidate is never used, so callers get back the same record they passed in.
        return record;
    }

    /** Reports that state was written in snapshot. */
    public static void m(Snapshot snapshot, Object state) {
        StateTracking.stateWritten(state);
    }
}

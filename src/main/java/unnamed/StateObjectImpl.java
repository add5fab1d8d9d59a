/*
 * Leaves the record-chain methods abstract for each state type. e is final and returns true for
 * every reader kind, so no subclass can narrow which readers are told of changes.
 */
package unnamed;

/**
 * The base of snapshot state objects (StateObjectImpl): a(), c() and d() are the record chain
 * (first record, merge of conflicting records, prepend); e(kind) tells whether readers of a kind
 * (1 composition, 4 snapshot flow) have read it. The state tracker here does not tell reader
 * kinds apart, so a state counts as read by every kind and its changes always reach them.
 */
public abstract class StateObjectImpl implements StateObject {
    public abstract StateRecordAlias a();

    public abstract StateRecordAlias c(StateRecordAlias previous, StateRecordAlias current, StateRecordAlias applied);

    public abstract void d(StateRecordAlias value);

    /**
     * readerKind is ignored; e.g. e(1) and e(4) are both true.
     */
    public final boolean e(int readerKind) {
        return true;
    }
}

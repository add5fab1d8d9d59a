package unnamed;

/**
 * The base of snapshot state objects (StateObjectImpl): a(), c() and d() are the record chain
 * (first record, merge of conflicting records, prepend); e(kind) tells whether readers of a kind
 * (1 composition, 4 snapshot flow) have read it. The state tracker here does not tell reader
 * kinds apart, so a state counts as read by every kind and its changes always reach them.
 */
public abstract class ga4 implements StateObject {
    public abstract ha4 a();

    public abstract ha4 c(ha4 previous, ha4 current, ha4 applied);

    public abstract void d(ha4 value);

    public final boolean e(int readerKind) {
        return true;
    }
}

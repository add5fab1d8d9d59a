package unnamed;

/** A local that a suspended SuspendContinuation2 frame keeps across its suspension. */
public final class SavedLocal {
}

package unnamed;

/** The state flow a ContinuationWrapper keeps across its suspension. */
public final class PendingValue {
}

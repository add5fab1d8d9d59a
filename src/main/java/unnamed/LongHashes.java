/*
 * The one static helper passes the value straight to UiHelpers.hashLong and returns its result.
 */
package unnamed;

/** A long's hash as a data class's hashCode takes it (see UiHelpers.hashLong). */
public final class LongHashes {
    private LongHashes() {
    }

    public static int hash(long value) {
        return UiHelpers.hashLong(value);
    }
}

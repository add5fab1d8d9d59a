/*
 * Wraps a long, and equality, hashing and the string form all depend on that value alone. describe
 * maps three specific values to labels.
 */
package unnamed;

public final class LongFlags {
    public final long uid;

    public LongFlags(long j) {
        this.uid = j;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static String describe(long j) {
        // For example, 0 gives Unspecified; any value not listed here gives Invalid.
        return isEqual(j, 0L) ? "Unspecified" : isEqual(j, 4294967296L) ? "Sp" : isEqual(j, 8589934592L) ? "Em" : "Invalid";
    }

    public final boolean equals(Object other) {
        return other instanceof LongFlags && this.uid == ((LongFlags) other).uid;
    }

    public final int hashCode() {
        return UiHelpers.hashLong(this.uid);
    }

    public final String toString() {
        return describe(this.uid);
    }
}

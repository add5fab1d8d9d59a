/*
 * A value type for a closed float interval. Equality and hashing use both ends, and toString
 * prints them joined by two dots. It also holds two static helpers: a <= check and a throw for
 * branches that must not run.
 */
package unnamed;

/** A closed range of floats start..endInclusive. */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /** The range's order of two values (a <= b). */
    public static boolean lessThanOrEquals(float a, float b) {
        // Any comparison involving NaN is false, so a NaN on either side always gives false.
        return a <= b;
    }

    /** Marks a branch the code never reaches (every case is handled before it). */
    public static void unreachable() {
        // Throws every time; a caller reaching it means a case was left unhandled.
        throw new IllegalStateException("Unreachable");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatRange r && r.start == start && r.endInclusive == endInclusive;
    }

    @Override
    public int hashCode() {
        // Combines the two ends' hashes in the usual way: start's hash times 31, plus the end's
        // hash.
        return Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}

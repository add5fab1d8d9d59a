/*
 * Wraps a packed range with start in the high 32 bits and end in the low 32, and offers static
 * readers over raw longs. Equality and hashing follow the packed value alone.
 */
package unnamed;

/** A text range (Compose's TextRange) packed as SelectionUtils.packRange gives it; end may lie before start. */
public final class NodeFlags {
    public final long packedValue;

    public NodeFlags(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int startOf(long range) {
        return (int) (range >> 32);
    }

    public static int endOf(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static boolean isReversed(long range) {
        // With start 5 and end 2 this gives true, and format prints TextRange(5, 2).
        return startOf(range) > endOf(range);
    }

    public static String format(long range) {
        return "TextRange(" + startOf(range) + ", " + endOf(range) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeFlags && ((NodeFlags) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }
}

/*
 * Keeps the packed long in two fields of its own and also passes it to NumberUtils; equality and
 * hashing look only at the long, not at the superclass.
 */
package unnamed;

/**
 * A boxed packed pair (IntSize, Size or TextLayout's default size): the first value in the high
 * 32 bits, the second in the low 32; value and packed are the same long.
 */
public final class PackedSize extends NumberUtils {
    public final long packed;
    public final long value;

    public PackedSize(long packed) {
        super(packed);
        this.packed = packed;
        this.value = packed;
    }

    /** Whether two packed values are the same. */
    public static boolean sameValue(long first, long second) {
        // Two packings match only when both of their halves are identical.
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize p && p.packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

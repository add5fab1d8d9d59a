/*
 * Holds an IntOffset's long only for equality and hashing; it has no accessors, so readers unpack
 * the long themselves.
 */
package unnamed;

/** An IntOffset: x in the high 32 bits, y in the low 32 bits. */
public final class PackedPosition {
    public final long packed;

    public PackedPosition(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedPosition && ((PackedPosition) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

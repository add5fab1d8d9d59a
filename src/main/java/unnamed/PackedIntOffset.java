/*
 * Wraps an IntOffset's long and splits it: the arithmetic shift gives x with its sign, and the int
 * cast takes y from the low half.
 */
package unnamed;

/** A boxed IntOffset: x in the high 32 bits, y in the low 32 bits. */
public final class PackedIntOffset {
    public final long packed;

    public PackedIntOffset(long packed) {
        this.packed = packed;
    }

    public int x() {
        // Example: packed 0xFFFFFFFF00000005 gives x = -1 and y = 5.
        return (int) (packed >> 32);
    }

    public int y() {
        return (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntOffset && ((PackedIntOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

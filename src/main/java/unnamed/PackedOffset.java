/*
 * Boxes a packed integer offset for equality, hashing and printing, and adds two packed offsets
 * without boxing them.
 */
package unnamed;

/**
 * A boxed integer offset (Compose's IntOffset): x in the high 32 bits, y in the low 32 bits.
 * packed and value are the same long.
 */
public final class PackedOffset {
    public final long packed;
    public final long value;

    public PackedOffset(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    /** Adds two packed offsets component by component. */
    public static long add(long a, long b) {
        // Each half is added as an int, so a component that overflows wraps within its own 32 bits
        // and never carries into the other.
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        // The mask keeps y's sign bits from overwriting x: x 1, y -2 packs to 0x00000001FFFFFFFE.
        return (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "(" + (int) (packed >> 32) + ", " + (int) packed + ")";
    }
}

/*
 * Keeps an offset's raw long so it can be compared, hashed and printed; toString turns each 32-bit
 * half back into a float from its bits.
 */
package unnamed;

/** Two floats boxed as one long (Compose's Offset): x's bits high, y's low. */
public final class PackedFloatPair {
    public final long packed;

    public PackedFloatPair(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFloatPair && ((PackedFloatPair) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Example: packed 0x3F80000040000000 prints Offset(1.0, 2.0).
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ')';
    }
}

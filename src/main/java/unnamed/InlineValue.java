/*
 * Unpacks a TextUnit's unit bits and float value from one long.
 */
package unnamed;

/** Reads a packed TextUnit (unit type in bits 32-39, the float's bits in the low 32; see Bits.pack). */
public final class InlineValue {
    private InlineValue() {
    }

    public static long unit(long packed) {
        // The unit bits stay in place and are not shifted down, so callers compare them against
        // values packed the same way.
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        // Reinterprets the low 32 bits, so a packed value built from Float.floatToIntBits(16f)
        // gives back 16f.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}

/*
 * One static helper behind a private constructor, so the class is never instantiated.
 */
package unnamed;

/** Packs two floats into one long as Compose's Offset does: x's bits high, y's bits low. */
public final class OffsetPacking {
    private OffsetPacking() {
    }

    public static long pack(float x, float y) {
        // Masking y's bits stops a negative y from sign-extending over x's bits in the high half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

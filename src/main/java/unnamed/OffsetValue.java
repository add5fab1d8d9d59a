/*
 * An immutable packed float pair; plus decodes both halves of each operand, sums them as floats
 * and packs a new value.
 */
package unnamed;

/** An offset packed in a long (x high, y low, as floats) that adds up with others. */
public class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }

    public OffsetValue plus(OffsetValue other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) + Float.intBitsToFloat((int) (other.packed >> 32));
        // (int) packed keeps only the low 32 bits, which are y's float bits.
        float y = Float.intBitsToFloat((int) packed) + Float.intBitsToFloat((int) other.packed);
        // Masking y's bits stops its sign bit from spreading into x's high half.
        return new OffsetValue((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

/*
 * Writes a chosen range of a long's bytes as two lowercase hex characters each, high nibble first,
 * into a byte array.
 */
package unnamed;

/** Writes bytes of a long as lowercase hex digits (kotlin.uuid's formatBytesInto). */
public final class HexEncoder {
    private static final String DIGITS = "0123456789abcdef";

    private HexEncoder() {
    }

    /** The bytes startIndex until endIndex of value (0 is the most significant) into dst from dstOffset. */
    public static void writeHex(byte[] dst, int dstOffset, int startIndex, long value, int endIndex) {
        int pos = dstOffset;
        for (int i = startIndex; i < endIndex; i++) {
            // Byte i sits (7 - i) * 8 bits up, so i = 0 takes the top byte; for value 0x1234 and i
            // = 6 this gives 0x12, written as '1' then '2', two cells per byte from dstOffset.
            int b = (int) (value >>> ((7 - i) * 8)) & 0xFF;
            dst[pos++] = (byte) DIGITS.charAt(b >>> 4);
            dst[pos++] = (byte) DIGITS.charAt(b & 0xF);
        }
    }
}

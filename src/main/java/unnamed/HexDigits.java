/*
 * Maps one character to its value 0 to 15, accepting either letter case, and throws
 * IllegalArgumentException for anything else.
 */
package unnamed;

/** Hex digit decoding for ByteString.decodeHex. */
public final class HexDigits {
    private HexDigits() {
    }

    public static int decodeHexDigit(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('a' <= c && c <= 'f') {
            // For example, 'c' gives 2 + 10 = 12.
            return c - 'a' + 10;
        }
        if ('A' <= c && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}

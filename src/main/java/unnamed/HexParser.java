/*
 * Looks up one character's hex value through Character.digit with radix 16, giving null in place
 * of its -1 for a non-digit.
 */
package unnamed;

/** Hex digits of percent-encoded text. */
public final class HexParser {
    private HexParser() {
    }

    /** The value of a hex digit (either case), or null for any other character. */
    public static Integer hexDigitValue(char ch) {
        int value = Character.digit(ch, 16);
        return value < 0 ? null : value;
    }
}

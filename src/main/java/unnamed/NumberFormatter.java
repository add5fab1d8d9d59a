/*
 * Writes a long as text in a chosen radix after the radix has been checked.
 */
package unnamed;

/** Kotlin's Long.toString(radix) under the name NumberFormatter. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(int radix, long value) {
        // The radix is validated first; format(16, 255) gives "ff", and a negative value keeps its
        // minus sign.
        return Long.toString(value, CharUtils.checkRadix(radix));
    }
}

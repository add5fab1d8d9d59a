/*
 * Java forms of Kotlin string comparisons and parsing. startsWith and toIntOrNull only delegate to
 * U and c0.
 */
package unnamed;

/** Kotlin's string comparisons. */
public final class KotlinStringComparisons {
    private KotlinStringComparisons() {
    }

    /** String equality, null-safe, optionally ignoring case (Kotlin's String.equals(other, ignoreCase)). */
    public static boolean V(String first, String second, boolean ignoreCase) {
        // A null first equals only a null second. A non-null first against a null second gives
        // false through equals.
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean U(String text, String prefix, boolean ignoreCase) {
        // A prefix longer than the text fails the region match and gives false.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** String.toIntOrNull(): decimal digits with an optional sign, null on overflow or other text. */
    public static Integer c0(String text) {
        // Empty text and lone signs give null before parsing. Otherwise "-12" gives -12, while
        // "12a" or "2147483648" make parseInt throw and give null.
        if (text == null || text.isEmpty() || text.equals("+") || text.equals("-")) {
            return null;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return U(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return c0(text);
    }
}

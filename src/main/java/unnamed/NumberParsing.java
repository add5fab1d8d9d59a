/*
 * Turns text into an Integer or a Double, answering null instead of throwing when the text does
 * not parse.
 */
package unnamed;

/** Kotlin's String.toIntOrNull under the name the selector parser uses. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        // Passes the call on to StringUtils.toIntOrNull unchanged.
        return StringUtils.toIntOrNull(text);
    }

    /** Kotlin's String.toDoubleOrNull: a decimal number, or null. */
    public static Double toDoubleOrNull(String text) {
        try {
            // Accepts Java's floating-point syntax, so "1e3" gives 1000.0; the text must be
            // non-null, which is why NumberParser checks for null first.
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

/*
 * Answers whether text reads as a decimal number, using NumberParsing's lenient double parse.
 */
package unnamed;

/** Number parsing under the name the validators and the proxy settings use. */
public final class NumberParser {
    private NumberParser() {
    }

    public static Double toDoubleOrNull(String text) {
        return NumberParsing.toDoubleOrNull(text);
    }

    /** True when the text reads as a decimal number. */
    public static boolean isNumeric(String text) {
        // Null answers false instead of reaching Double.valueOf; "  12 " is trimmed to "12" and
        // counts as numeric.
        return text != null && toDoubleOrNull(text.trim()) != null;
    }
}

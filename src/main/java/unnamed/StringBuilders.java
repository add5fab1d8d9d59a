/*
 * Fills StringBuilders in fixed orders for generated toString code. create seeds the builder,
 * appendAll adds value and label pairs, and appendWithSuffix closes it and returns the text.
 */
package unnamed;

/** StringBuilder helpers under the name their callers use. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends value then suffix and gives the built text. */
    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        // Example: a builder holding "Size(w=" with 12 and ')' gives "Size(w=12)".
        return builder.append(value).append(suffix).toString();
    }

    /** The start of a generated toString: a builder holding the five pieces in order. */
    public static StringBuilder create(String a, String b, String c, String d, String e) {
        // A null first piece throws NullPointerException from the constructor; null later pieces
        // append as "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** One step of a generated toString: a value, a label, the next value and the next label. */
    public static void appendAll(StringBuilder builder, String value, String label, String next, String nextLabel) {
        builder.append(value).append(label).append(next).append(nextLabel);
    }
}

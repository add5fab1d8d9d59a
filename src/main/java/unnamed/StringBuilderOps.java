/*
 * Finishes a generated toString: appends the last value, then the closing character, then returns
 * the whole text.
 */
package unnamed;

/** The ending of a generated toString: the last value, the closing character, then the text. */
public final class StringBuilderOps {
    private StringBuilderOps() {
    }

    public static String appendAndClose(StringBuilder builder, float value, char closing) {
        // A float appends as Float.toString gives it: 1.5f with ')' ends in "1.5)".
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        // A null value appends as the text "null".
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}

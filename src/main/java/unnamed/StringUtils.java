package unnamed;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Appends element to builder, with separator before it unless builder is empty, and returns
     * the result (joinTo of two parts).
     */
    public static String appendLine(StringBuilder builder, CharSequence element, char separator) {
        if (builder.length() > 0) {
            builder.append(separator);
        }
        return builder.append(element).toString();
    }
}

package unnamed;

/** StringBuilder helpers under the name their callers use. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends value then suffix and gives the built text. */
    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}

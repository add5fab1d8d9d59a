package unnamed;

/** String helpers of the flattened Kotlin library. */
public final class ObjectUtils2 {
    /** A string resource read in a replace group of its own (see GroupHelpers.groupedString). */
    public static String loadString(ComposeContext composer, int key, int id, ComposeContext scope, boolean isNode) {
        return GroupHelpers.groupedString(composer, key, id, scope, isNode);
    }

    private ObjectUtils2() {
    }

    /** Kotlin's String.plus: a null left side reads "null". */
    public static String concat(String prefix, String suffix) {
        return String.valueOf(prefix) + suffix;
    }
}

package unnamed;

/** String helpers of the flattened Kotlin library. */
public final class ObjectUtils2 {
    private ObjectUtils2() {
    }

    /** Kotlin's String.plus: a null left side reads "null". */
    public static String concat(String prefix, String suffix) {
        return String.valueOf(prefix) + suffix;
    }
}

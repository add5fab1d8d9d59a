/*
 * Static helpers that join message text: a prefix with an int, or a builder's contents with two
 * more strings.
 */
package unnamed;

/** String building as Kotlin's templates compile to. */
public final class StringHelper {
    private StringHelper() {
    }

    /** prefix followed by value, e.g. "unexpected port: 70000". */
    public static String append(int value, String prefix) {
        return prefix + value;
    }

    /** builder's text followed by middle and suffix. */
    public static String concat(StringBuilder builder, String middle, String suffix) {
        // The caller's builder is changed in place, so it still holds the joined text afterwards.
        return builder.append(middle).append(suffix).toString();
    }
}

/*
 * Forwards to ClientIdProvider.concat with the three strings in order and returns its result
 * unchanged.
 */
package unnamed;

/** Three-part string concatenation under the name the filter parser uses. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    public static String concat(String first, String second, String third) {
        return ClientIdProvider.concat(first, second, third);
    }
}

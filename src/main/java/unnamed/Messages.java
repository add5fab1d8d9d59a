/*
 * Plain concatenation, so a null part appears as the text null.
 */
package unnamed;

/** Message text joined from its parts. */
public final class Messages {
    private Messages() {
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}

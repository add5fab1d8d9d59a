/*
 * Checks whether a string starts with a prefix, either exactly or ignoring case.
 */
package unnamed;

/** Kotlin's String.startsWith(prefix, ignoreCase). */
public final class IntParser {
    private IntParser() {
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return string.startsWith(prefix);
        }
        // regionMatches compares prefix.length() characters from the start and returns false when
        // the string is shorter than the prefix. For example, ("Hello", "he", true) is true, and
        // an empty prefix always matches.
        return string.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}

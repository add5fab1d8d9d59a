/*
 * Java forms of Kotlin's CharSequence and String helpers, mostly taking the receiver first; m0
 * takes the index first. q0 and p0 read a default-argument mask and apply it themselves before
 * searching. Case-insensitive matching goes through regionMatches, Character.toLowerCase or
 * StringOps.contains.
 */
package unnamed;

/** Kotlin's string tests. */
public final class KotlinStringTests {
    private KotlinStringTests() {
    }

    /** CharSequence.isBlank(): empty or only whitespace (null counts as blank). */
    public static boolean s0(CharSequence text) {
        if (text == null) {
            return true;
        }
        // Returns false at the first non-whitespace character. Empty text never enters the loop,
        // so "" and " \t" both count as blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** String.removePrefix(prefix). */
    public static String z0(String text, String prefix) {
        // Strips only one occurrence: "aab" with prefix "a" gives "ab". A text without the prefix
        // comes back unchanged.
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** removePrefix under its other overload. */
    public static String A0(String text, String prefix) {
        return z0(text, prefix);
    }

    /** CharSequence.startsWith(char). */
    public static boolean F0(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(0) == c;
    }

    /** CharSequence.endsWith(char). */
    public static boolean i0(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(text.length() - 1) == c;
    }

    /** indexOf(string, startIndex, ignoreCase) with Kotlin's default-argument mask. */
    public static int q0(CharSequence text, String target, int startIndex, boolean ignoreCase, int defaults) {
        // With mask bit 2 set, the search starts at 0 whatever startIndex is. Otherwise a negative
        // start is clamped to 0.
        int from = (defaults & 2) != 0 ? 0 : Math.max(startIndex, 0);
        // With mask bit 4 set, the search is case-sensitive even when ignoreCase is true.
        boolean ignore = (defaults & 4) == 0 && ignoreCase;
        String haystack = text.toString();
        if (!ignore) {
            return haystack.indexOf(target, from);
        }
        // Tries each start position while the target still fits. For "Hello" and "LL", the match
        // is found at 2.
        for (int i = from; i + target.length() <= haystack.length(); i++) {
            if (haystack.regionMatches(true, i, target, 0, target.length())) {
                return i;
            }
        }
        return -1;
    }

    /** indexOf(char, startIndex, ignoreCase) with Kotlin's default-argument mask. */
    public static int p0(CharSequence text, char c, int startIndex, int defaults) {
        // Uses the same start rule as q0, and this overload has no case option. A start past the
        // end makes indexOf return -1.
        int from = (defaults & 2) != 0 ? 0 : Math.max(startIndex, 0);
        return text.toString().indexOf(c, from);
    }

    /** CharSequence.contains(char). */
    public static boolean f0(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** String.substringBefore(delimiter): the whole text when the delimiter is absent. */
    public static String J0(String text, char delimiter) {
        // Cuts at the first delimiter: "a.b.c" with '.' gives "a".
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    /** CharSequence.getOrNull(index). */
    public static Character m0(int index, CharSequence text) {
        return index >= 0 && index < text.length() ? text.charAt(index) : null;
    }

    /** Kotlin's String.contains(other, ignoreCase). */
    public static boolean e0(String text, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.contains(other);
        }
        return StringOps.contains(text, other, true);
    }

    /** Kotlin's CharSequence.indexOfAny(chars, startIndex, ignoreCase): -1 when none is found. */
    public static int r0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // The earliest position in the text wins, not the earliest entry in chars: "abc" with
        // {'c','b'} gives 1. An empty chars array always gives -1.
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char wanted : chars) {
                if (c == wanted || (ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(wanted))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** substringAfterLast(delimiter): the text after the last delimiter, or all of it. */
    public static String K0(String text, char delimiter) {
        // Cuts at the last delimiter: "a/b/c" with '/' gives "c", and a trailing delimiter gives
        // "".
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? text : text.substring(index + 1);
    }
}

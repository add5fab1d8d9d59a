/*
 * Finds the first index of other in string from startIndex, after applying the defaults mask; a
 * case-sensitive search goes straight to String.indexOf.
 */
package unnamed;

/** Kotlin's String.indexOf(other, startIndex, ignoreCase) with its defaults mask. */
public final class StringSearch {
    private StringSearch() {
    }

    /** Bit 2 of defaults sets startIndex 0 and bit 4 ignoreCase false. */
    public static int indexOf(String string, String other, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return string.indexOf(other, startIndex);
        }
        // A negative startIndex clamps to 0, as String.indexOf does; the loop stops at the last
        // position where other still fits, so "BC" in "abc", ignoring case, gives 1.
        for (int i = Math.max(startIndex, 0); i <= string.length() - other.length(); i++) {
            if (string.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Static string helpers that give kotlin.text behaviour with plain java.lang.String calls:
 * regionMatches for prefix, suffix, contains and case-insensitive replace, hand-written loops for
 * blank checks and splitting, and Long.parseLong for number parsing. Several methods are aliases
 * of areEqual or startsWith, so one body serves each caller's name. No state is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** String helpers with Kotlin's semantics (kotlin.text). */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Appends element to builder, with separator before it unless builder is empty, and returns
     * the result (joinTo of two parts).
     */
    public static String appendLine(StringBuilder builder, CharSequence element, char separator) {
        // The separator goes only between parts, so an empty builder gets no leading separator: ""
        // then "a" gives "a", and "a" then "b" with ',' gives "a,b".
        if (builder.length() > 0) {
            builder.append(separator);
        }
        return builder.append(element).toString();
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        // regionMatches returns false rather than throwing when prefix is longer than s.
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether s has prefix at startIndex. */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase, int startIndex) {
        // A negative startIndex, or one that leaves too little room for prefix, simply returns
        // false.
        return s.regionMatches(ignoreCase, startIndex, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        // When suffix is longer than s the start offset is negative, and regionMatches returns
        // false.
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** Equality of two nullable strings, optionally ignoring case. */
    public static boolean areEqual(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            // Two nulls are equal; one null never equals a string.
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** areEqual under the name the visibility lookup uses. */
    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return areEqual(a, b, ignoreCase);
    }

    /** areEqual under the name the enum serializers use. */
    public static boolean equalsOptionalCase(String a, String b, boolean ignoreCase) {
        return areEqual(a, b, ignoreCase);
    }

    /** The same as areEqual (Kotlin's String?.equals(other, ignoreCase)). */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return areEqual(a, b, ignoreCase);
    }

    public static boolean contains(String s, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.contains(other);
        }
        // Tries every start from 0 to s.length() - other.length(); an empty other matches at 0, so
        // the result is true even for an empty s.
        for (int i = 0; i + other.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, other, 0, other.length())) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsChar(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    /** indexOf(c, startIndex); bit 2 of mask defaults startIndex to 0 (bit 4 defaults ignoreCase to false). */
    public static int indexOfChar(String s, char c, int startIndex, int mask) {
        // Only the start index has a default here; the search is always case-sensitive.
        return s.indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
    }

    public static boolean isBlank(String s) {
        // Uses Character.isWhitespace; an empty string has no non-whitespace char and so counts as
        // blank.
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** s repeated n times; IllegalArgumentException for a negative n. */
    public static String repeat(int n, String s) {
        // The count is checked before String.repeat, so the message names it; n of 0 gives "".
        if (n < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + n + ".");
        }
        return s.repeat(n);
    }

    public static String removeSuffix(String s, String suffix) {
        return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
    }

    /** Every occurrence of oldValue replaced by newValue, optionally ignoring case. */
    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        if (!ignoreCase) {
            // Case-sensitive replacement goes straight to String.replace.
            return s.replace(oldValue, newValue);
        }
        if (oldValue.isEmpty()) {
            // An empty oldValue matches before every char and at the end, so "ab" with "-" becomes
            // "-a-b-".
            StringBuilder out = new StringBuilder(newValue);
            for (int i = 0; i < s.length(); i++) {
                out.append(s.charAt(i)).append(newValue);
            }
            return out.toString();
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        int j = 0;
        // Scans left to right: after a match j jumps past it, so matches never overlap, and i
        // marks where unmatched text starts; "aAa" with "aa" ignoring case gets one replacement
        // and keeps the last "a".
        while (j + oldValue.length() <= s.length()) {
            if (s.regionMatches(true, j, oldValue, 0, oldValue.length())) {
                out.append(s, i, j).append(newValue);
                j += oldValue.length();
                i = j;
            } else {
                j++;
            }
        }
        // Copies whatever follows the last match.
        return out.append(s.substring(i)).toString();
    }

    /** s split at any of the delimiters, empty parts kept (the defaulted arguments: no limit, case kept). */
    public static List<String> split(String s, char[] delimiters, int mask) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        // Each delimiter char closes a part, and the part after the last one is always added, so
        // "a,,b" gives [a, "", b] and "" gives [""].
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            for (char d : delimiters) {
                if (c == d) {
                    parts.add(s.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    /** The part before the first delimiter, s itself when there is none. */
    public static String substringBefore(String s, char delimiter) {
        int index = s.indexOf(delimiter);
        return index < 0 ? s : s.substring(0, index);
    }

    /** The part after the first delimiter, missing when there is none. */
    public static String substringAfter(char delimiter, String s, String missing) {
        int index = s.indexOf(delimiter);
        return index < 0 ? missing : s.substring(index + 1);
    }

    /** The decimal int s spells (optional sign), null when it spells none or overflows. */
    public static Integer toIntOrNull(String s) {
        Long value = toLongOrNull(s);
        // Parses as a long and then range-checks, so "2147483648" gives null while "-2147483648"
        // gives Integer.MIN_VALUE.
        return value == null || value < Integer.MIN_VALUE || value > Integer.MAX_VALUE ? null : (int) (long) value;
    }

    /** The decimal long s spells (optional sign), null when it spells none or overflows. */
    public static Long toLongOrNull(String s) {
        int length = s.length();
        // Empty text and a lone sign are rejected before parsing.
        if (length == 0) {
            return null;
        }
        int i = 0;
        char first = s.charAt(0);
        if (first == '-' || first == '+') {
            if (length == 1) {
                return null;
            }
            i = 1;
        }
        for (int j = i; j < length; j++) {
            // Every char after the sign must be a decimal digit by Character.digit, the same test
            // parseLong applies.
            if (Character.digit(s.charAt(j), 10) < 0) {
                return null;
            }
        }
        try {
            // Digits that still fail here are out of long range, e.g. "9223372036854775808", which
            // gives null.
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether s has prefix at startIndex. */
    public static boolean startsWithAt(String s, String prefix, boolean ignoreCase, int startIndex) {
        return startsWith(s, prefix, ignoreCase, startIndex);
    }
}

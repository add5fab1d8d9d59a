/*
 * Static wrappers over kotlin.text string functions plus a few hand-written loops, grouped by
 * task: characters by position, searching, prefixes and suffixes, substrings, splitting,
 * whitespace and small builders. Many methods are aliases that call one shared body, so a change
 * to charAtOrNull, first, last, trim or a StringsKt call reaches every alias of it. The
 * mask-taking search methods check the default bits themselves and substitute the default value
 * before calling StringsKt. Nothing here keeps state; every method works only on its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

/**
 * Kotlin's string extensions (kotlin.text) as Java statics. Where a caller passes an int "mask",
 * it is Kotlin's default-argument mask: a set bit means that argument takes its default
 * (bits count the arguments after the receiver).
 */
public final class StringOps {
    private StringOps() {
    }

    // ---- characters by position ----

    public static Character charAtOrNull(int index, String s) {
        // Returns a boxed char, or null for any index below 0 or at or past the end; for "ab",
        // index 1 gives 'b' and index 2 gives null.
        return index >= 0 && index < s.length() ? s.charAt(index) : null;
    }

    public static Character charOrNull(int index, String s) {
        return charAtOrNull(index, s);
    }

    public static Character getCharOrNull(int index, String s) {
        return charAtOrNull(index, s);
    }

    public static Character getOrNull(int index, String s) {
        return charAtOrNull(index, s);
    }

    public static char first(String s) {
        if (s.isEmpty()) {
            // An empty string throws NoSuchElementException here instead of letting charAt fail
            // with an index error.
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return s.charAt(0);
    }

    public static char firstChar(String s) {
        return first(s);
    }

    public static Character firstOrNull(String s) {
        // Null for an empty string instead of an exception, unlike first.
        return s.isEmpty() ? null : s.charAt(0);
    }

    public static Character firstCharOrNull(String s) {
        return firstOrNull(s);
    }

    public static char last(String s) {
        if (s.isEmpty()) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return s.charAt(s.length() - 1);
    }

    public static char lastChar(String s) {
        return last(s);
    }

    public static Character lastCharOrNull(String s) {
        // Null for an empty string; otherwise the final char, e.g. 'c' for "abc".
        return s.isEmpty() ? null : s.charAt(s.length() - 1);
    }

    // ---- searching ----

    public static boolean contains(String s, char c) {
        // indexOf compares exact char values, so the test is case-sensitive.
        return s.indexOf(c) >= 0;
    }

    public static boolean contains(String s, Character c) {
        // A null Character never matches; otherwise it is unboxed and searched like the char
        // overload.
        return c != null && s.indexOf(c) >= 0;
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        // Always case-sensitive, since false is passed for ignoreCase.
        return StringsKt.contains(s, other, false);
    }

    public static boolean contains(String s, String other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsChar(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    public static boolean hasChar(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    public static boolean containsString(String s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsText(String s, String other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        // Bit 2 of mask means startIndex was left at its default, so 0 replaces whatever was
        // passed; mask 2 with startIndex 5 searches from 0. The search is always case-sensitive.
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(String s, char c, int startIndex, int mask) {
        return indexOf((CharSequence) s, c, startIndex, mask);
    }

    public static int indexOfChar(String s, char c, int startIndex, int mask) {
        return indexOf((CharSequence) s, c, startIndex, mask);
    }

    public static int indexOfString(String s, String other, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 resets the start to 0; bit 4 means ignoreCase was defaulted, which forces a
        // case-sensitive search even when true was passed.
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int lastIndexOf(String s, char c, int startIndex, int mask) {
        // For a backward search the default start is the last index, s.length() - 1, so with bit 2
        // set, 'a' in "abca" is found at 3.
        return StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? s.length() - 1 : startIndex, false);
    }

    public static int lastIndexOfChar(String s, char c, int startIndex, int mask) {
        return lastIndexOf(s, c, startIndex, mask);
    }

    public static int lastIndexOfString(int startIndex, int mask, String s, String other) {
        // Start and mask come first here, unlike the other search methods; matching is always
        // case-sensitive.
        return StringsKt.lastIndexOf(s, other, (mask & 2) != 0 ? s.length() - 1 : startIndex, false);
    }

    // ---- prefixes and suffixes ----

    public static boolean startsWith(String s, char c) {
        // An empty string never starts with any char, and the isEmpty check keeps charAt(0) from
        // throwing.
        return !s.isEmpty() && s.charAt(0) == c;
    }

    public static boolean startsWithChar(String s, char c) {
        return startsWith(s, c);
    }

    public static boolean endsWith(String s, char c) {
        return !s.isEmpty() && s.charAt(s.length() - 1) == c;
    }

    public static boolean endsWithChar(String s, char c) {
        return endsWith(s, c);
    }

    public static boolean endsWith(String s, String suffix) {
        // An empty suffix always matches, because String.endsWith of "" is true.
        return s.endsWith(suffix);
    }

    public static String removePrefix(String s, String prefix) {
        // Only one leading copy of prefix is removed: "//a" with "/" gives "/a".
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    public static String removeSuffix(String s, String suffix) {
        return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
    }

    /** Drops trailing c characters, so "a/b/" and "a/b" compare equal; null reads as "". */
    public static String normalizePath(String path, char c) {
        if (path == null) {
            return "";
        }
        int end = path.length();
        // Every trailing c is dropped, not only one: "a/b//" with '/' gives "a/b", and "///" gives
        // "".
        while (end > 0 && path.charAt(end - 1) == c) {
            end--;
        }
        return path.substring(0, end);
    }

    public static String orDefault(String s, String defaultValue) {
        // Only null is replaced; an empty string is kept as it is.
        return s != null ? s : defaultValue;
    }

    // ---- substrings ----

    public static String drop(int n, String s) {
        // n is checked first, so a negative count throws even for an empty string; counts past the
        // end clamp, so drop(5, "abc") gives "".
        return s.substring(Math.min(requireNonNegative(n), s.length()));
    }

    public static String dropFirst(int n, String s) {
        return drop(n, s);
    }

    public static String dropLast(int n, String s) {
        // The end index clamps at 0: dropLast(5, "abc") gives "" rather than a negative index.
        return s.substring(0, Math.max(0, s.length() - requireNonNegative(n)));
    }

    public static String take(int n, String s) {
        return s.substring(0, Math.min(requireNonNegative(n), s.length()));
    }

    /**
     * Shared guard for drop, dropLast and take; any negative count is rejected with
     * IllegalArgumentException.
     */
    private static int requireNonNegative(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return n;
    }

    public static String substringAfter(String s, char delimiter) {
        int i = s.indexOf(delimiter);
        // Without the delimiter the whole string comes back; "k=v" with '=' gives "v".
        return i < 0 ? s : s.substring(i + 1);
    }

    public static String substringAfter(char delimiter, String s, String missingDelimiterValue) {
        int i = s.indexOf(delimiter);
        // Unlike the two-argument form, a missing delimiter yields missingDelimiterValue instead
        // of s.
        return i < 0 ? missingDelimiterValue : s.substring(i + 1);
    }

    public static String substringAfterLast(String s, char delimiter) {
        // Cuts at the last delimiter: "a/b/c" with '/' gives "c".
        int i = s.lastIndexOf(delimiter);
        return i < 0 ? s : s.substring(i + 1);
    }

    public static String substringBefore(String s, char delimiter) {
        // Cuts at the first delimiter: "a=b=c" with '=' gives "a".
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(0, i);
    }

    public static String substringBeforeLast(String s, char delimiter) {
        int i = s.lastIndexOf(delimiter);
        // Cuts at the last delimiter: "a.b.c" with '.' gives "a.b".
        return i < 0 ? s : s.substring(0, i);
    }

    // ---- splitting ----

    public static List<String> split(String s, char[] delimiters, int mask) {
        // Case-sensitive with no limit; empty parts between adjacent delimiters stay, so "a,,b" on
        // ',' gives ["a", "", "b"].
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List<String> splitByChars(String s, char[] delimiters, int mask) {
        return split(s, delimiters, mask);
    }

    public static List<String> splitByDelimiters(String s, String[] delimiters, int mask) {
        // Same case-sensitive, unlimited split as above, but the delimiters are whole strings.
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List<Character> toCharList(String s) {
        // Presized to the length, since every char becomes one boxed element, duplicates included.
        List<Character> chars = new ArrayList<>(s.length());
        for (int i = 0; i < s.length(); i++) {
            chars.add(s.charAt(i));
        }
        return chars;
    }

    public static Set<Character> toSet(String s) {
        // A LinkedHashSet keeps first-seen order and drops repeats, so "abca" gives [a, b, c]; the
        // returned set cannot be modified.
        Set<Character> chars = new LinkedHashSet<>();
        for (int i = 0; i < s.length(); i++) {
            chars.add(s.charAt(i));
        }
        return Collections.unmodifiableSet(chars);
    }

    // ---- blank and whitespace ----

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    /** Null or empty. */
    public static boolean isEmptyText(String s) {
        // Unlike isBlank, " " counts as non-empty here; null is accepted and counts as empty.
        return s == null || s.isEmpty();
    }

    public static CharSequence trim(String s) {
        // The cast picks the CharSequence overload, so a CharSequence comes back rather than a
        // String; callers that need text call toString.
        return StringsKt.trim((CharSequence) s);
    }

    /** s without leading and trailing whitespace, as the disconnect log trims its text. */
    public static CharSequence trimIndentation(String s) {
        return trim(s);
    }

    public static CharSequence trimText(String s) {
        return trim(s);
    }

    public static CharSequence trimEnd(String s) {
        // Only the end is trimmed; leading whitespace stays.
        return StringsKt.trimEnd((CharSequence) s);
    }

    /** s without any whitespace characters. */
    public static CharSequence removeWhitespace(String s) {
        // The builder itself is returned as the CharSequence, so no String is made; "a b" gives
        // "ab".
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!CharUtils.isWhitespace(c)) {
                out.append(c);
            }
        }
        return out;
    }

    /** Appends value and closing, as a Kotlin string template ends. */
    public static String finish(StringBuilder builder, int value, char closing) {
        // Mutates the caller's builder: builder "port " with 80 and ')' gives "port 80)".
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** The lines of a multi-line setting, blank lines dropped. */
    public static List<String> splitEntries(String s) {
        List<String> entries = new java.util.ArrayList<>();
        // Splits on \n or \r\n, so Windows line ends leave no stray \r; lines that are empty or
        // only whitespace are skipped.
        for (String line : s.split("\\r?\\n")) {
            if (!isBlank(line)) {
                entries.add(line);
            }
        }
        return entries;
    }

    /** s without its leading c characters; ifEmpty when nothing else is left. */
    public static String replaceChar(char c, String s, String ifEmpty) {
        int i = 0;
        // Counts the run of leading c: "//x" with '/' gives "x", while "///" or "" gives ifEmpty.
        while (i < s.length() && s.charAt(i) == c) {
            i++;
        }
        return i < s.length() ? s.substring(i) : ifEmpty;
    }

    /** text without the trailing run of character c. */
    public static String trimEnd(String text, char c) {
        // Same loop as normalizePath but without the null check, so a null text throws.
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    /** Kotlin's String.equals(other, ignoreCase): equal, optionally ignoring case; null only equals null. */
    public static boolean equalsIgnoreCase(String s, String other, boolean ignoreCase) {
        if (s == null || other == null) {
            // Two nulls are equal; one null never equals a string, even with ignoreCase.
            return s == other;
        }
        return ignoreCase ? s.equalsIgnoreCase(other) : s.equals(other);
    }
}

/*
 * Static prefix and suffix checks that pass the string, the affix and the case flag on to
 * StringJvmOps and StringChecks, with no checks of their own.
 */
package unnamed;

/** Prefix and suffix tests on strings, optionally ignoring case (Kotlin's startsWith and endsWith). */
public final class TextAffixes {
    private TextAffixes() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringJvmOps.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringChecks.endsWith(s, suffix, ignoreCase);
    }
}

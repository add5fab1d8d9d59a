/*
 * A single static prefix test that forwards to StringUtils.startsWith, which region-matches prefix
 * at index 0.
 */
package unnamed;

/** Kotlin's String.startsWith(prefix, ignoreCase). */
public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(text, prefix, ignoreCase);
    }
}

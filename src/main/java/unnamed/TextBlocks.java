/*
 * A static helper that passes text straight to Kotlin's trimIndent and returns its result.
 */
package unnamed;

/** Multi-line text helpers. */
public final class TextBlocks {
    private TextBlocks() {
    }

    /** Drops the common indentation and the blank first and last lines (Kotlin's trimIndent). */
    public static String normalize(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}

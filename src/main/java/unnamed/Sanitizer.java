/*
 * Trims the text, then copies it one char at a time and drops ISO control characters and Unicode
 * bidirectional formatting marks.
 */
package unnamed;

/** Cleans text the app hands on (copies of a page's URL). */
public final class Sanitizer {
    private Sanitizer() {
    }

    /**
     * For COPY: trims the text and drops control and bidirectional-override characters, so what
     * lands on the clipboard is the visible text on one line.
     */
    public static String sanitize(String text, SanitizeMode mode) {
        StringBuilder out = new StringBuilder(text.length());
        String trimmed = text.trim();
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (Character.isISOControl(c) || isBidiControl(c)) {
                continue;
            }
            out.append(c);
        }
        return out.toString();
    }

    private static boolean isBidiControl(char c) {
        // Covers the embedding and override marks U+202A to U+202E, the isolates U+2066 to U+2069,
        // and the left-to-right and right-to-left marks U+200E and U+200F.
        return (c >= '\u202A' && c <= '\u202E') || (c >= '\u2066' && c <= '\u2069') || c == '\u200E' || c == '\u200F';
    }
}

/*
 * Implements trimIndent for string content. Q splits the text into lines, finds the smallest
 * indent among the lines for which s0 is false, drops such a line at either end, and strips that
 * indent from the rest. For example, "\n    a\n      b\n" becomes "a\n  b".
 */
package unnamed;

/** Kotlin's String.trimIndent. */
public final class TrimIndent {
    private TrimIndent() {
    }

    /**
     * Drops a blank first and last line and removes the smallest common indent of the non-blank
     * lines; blank lines become empty.
     */
    public static String Q(String text) {
        // The limit of -1 keeps trailing empty strings, so a final newline still yields a last
        // line that can be dropped.
        String[] lines = text.split("\r\n|\n|\r", -1);
        int minIndent = Integer.MAX_VALUE;
        for (String line : lines) {
            // Lines for which s0 holds do not count toward the smallest indent.
            if (KotlinStringTests.s0(line)) {
                continue;
            }
            int indent = 0;
            // Character.isWhitespace counts each leading space or tab as one column.
            while (indent < line.length() && Character.isWhitespace(line.charAt(indent))) {
                indent++;
            }
            minIndent = Math.min(minIndent, indent);
        }
        // If every line was skipped, the indent falls back to 0, so nothing is stripped.
        if (minIndent == Integer.MAX_VALUE) {
            minIndent = 0;
        }
        // Only the first and the last line are dropped, never interior ones. A single-line input
        // can lose only its first line.
        int first = lines.length > 0 && KotlinStringTests.s0(lines[0]) ? 1 : 0;
        int last = lines.length > 1 && KotlinStringTests.s0(lines[lines.length - 1]) ? lines.length - 1 : lines.length;
        StringBuilder out = new StringBuilder();
        for (int i = first; i < last; i++) {
            String line = lines[i];
            if (i > first) {
                out.append('\n');
            }
            // Taking Math.min(minIndent, length) stops substring from throwing on a line shorter
            // than the indent.
            out.append(KotlinStringTests.s0(line) ? "" : line.substring(Math.min(minIndent, line.length())));
        }
        return out.toString();
    }
}

/*
 * Strips comments from JSON text: text() walks the source once, copying string literals verbatim
 * and replacing each line or block comment with one space. After the first comment, offsets in the
 * result no longer match the source.
 */
package unnamed;

/**
 * A JSON text source whose configuration allows comments (kotlinx's StringJsonLexerWithComments):
 * line and block comments outside strings are read as whitespace.
 */
public final class ComposeSpanEntry extends AnnotatedEntry {
    public ComposeSpanEntry(String source, JsonConfiguration config) {
        super(source, config);
    }

    @Override
    protected String text() {
        StringBuilder out = new StringBuilder(source.length());
        int i = 0;
        int n = source.length();
        while (i < n) {
            char c = source.charAt(i);
            if (c == '"') {
                // Copy a string literal as it is, escapes included.
                int end = i + 1;
                while (end < n && source.charAt(end) != '"') {
                    // A backslash skips the next character, so an escaped quote as in "a\"b" does
                    // not end the literal.
                    end += source.charAt(end) == '\\' ? 2 : 1;
                }
                // An unterminated literal is copied to the end of the source without error.
                end = Math.min(end + 1, n);
                out.append(source, i, end);
                i = end;
            } else if (c == '/' && i + 1 < n && source.charAt(i + 1) == '/') {
                int end = source.indexOf('\n', i);
                // The newline itself is kept and copied on the next pass; only the comment text
                // becomes a space.
                i = end < 0 ? n : end;
                out.append(' ');
            } else if (c == '/' && i + 1 < n && source.charAt(i + 1) == '*') {
                int end = source.indexOf("*/", i + 2);
                if (end < 0) {
                    // The reported offset is that of the comment's opening slash in source.
                    throw new JsonDecodingException("Unexpected JSON token at offset " + i + ": Expected end of the block comment: \"*/\", but had EOF instead");
                }
                i = end + 2;
                out.append(' ');
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }
}

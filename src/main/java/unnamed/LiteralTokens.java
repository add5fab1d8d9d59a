/*
 * Computes a case-insensitive key of the text at start through DomainUtils.hashPrefixIgnoreCase,
 * so that lookups match how patterns were filed.
 */
package unnamed;

/** The lookup token of a URL or pattern text: the key of the four characters at a position. */
public final class LiteralTokens {
    private LiteralTokens() {
    }

    /** The same key UrlPattern files its longest literal run under (case ignored). */
    public static int tokenAt(int start, String text) {
        return DomainUtils.hashPrefixIgnoreCase(start, text);
    }
}

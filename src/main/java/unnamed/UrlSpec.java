/*
 * Holds a network rule's URL pattern, and through text() recognises rules that match exactly one
 * whole host.
 */
package unnamed;

/**
 * The URL pattern of a network rule under the name the parser and NetworkRule use. The rule
 * cache stores the five flags as bits 1, 2, 4, 8 and 16 in constructor order and reads them back
 * under the names anchorStart, anchorEnd, hostAnchor, matchCase and regex.
 */
public class UrlSpec extends UrlPattern {
    public final String pattern;
    public final boolean anchorStart;
    public final boolean anchorEnd;
    public final boolean hostAnchor;
    public final boolean regex;
    public final String hostname;

    public UrlSpec(String text, boolean domainAnchor, boolean startAnchor, boolean endAnchor, boolean matchCase,
            String hostIndex, boolean isRegex) {
        super(text, domainAnchor, startAnchor, endAnchor, matchCase, hostIndex, isRegex);
        this.pattern = text;
        // Each public flag copies the parameter that comes after text in the same position:
        // anchorStart from domainAnchor, anchorEnd from startAnchor, hostAnchor from endAnchor.
        this.anchorStart = domainAnchor;
        this.anchorEnd = startAnchor;
        this.hostAnchor = endAnchor;
        this.regex = isRegex;
        this.hostname = hostIndex;
    }

    /**
     * The host when the pattern is nothing but "||host^" (a whole-domain rule, as hosts files
     * give), else null.
     */
    public String text() {
        if (!domainAnchor || startAnchor || endAnchor || isRegex || hostIndex == null) {
            return null;
        }
        // IPv6 hosts contain ':' and are bracketed in the pattern, so hostIndex "::1" is compared
        // with "[::1]^". The host returned is still the unbracketed one.
        String host = hostIndex.indexOf(':') >= 0 ? "[" + hostIndex + "]" : hostIndex;
        // Example: with domainAnchor set, no other flag, and hostIndex "example.com", the text
        // "example.com^" gives "example.com". The text "example.com^/ads" gives null.
        return text.equals(host + "^") ? hostIndex : null;
    }
}

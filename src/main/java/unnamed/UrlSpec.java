package unnamed;

/** The URL pattern of a network rule under the name the parser and NetworkRule use. */
public class UrlSpec extends UrlPattern {
    public UrlSpec(String text, boolean domainAnchor, boolean startAnchor, boolean endAnchor, boolean matchCase,
            String hostIndex, boolean isRegex) {
        super(text, domainAnchor, startAnchor, endAnchor, matchCase, hostIndex, isRegex);
    }
}

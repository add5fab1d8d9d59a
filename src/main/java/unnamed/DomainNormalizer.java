/*
 * Each method forwards its arguments unchanged to one DomainUtils helper, so results and null
 * handling are that helper's. The class holds only static methods.
 */
package unnamed;

/** The host and pattern helpers of DomainUtils under the names UrlPattern uses. */
public abstract class DomainNormalizer extends DomainUtils {
    public static RegexPattern compileRegex(String regex, boolean matchCase) {
        return compileJsRegex(regex, matchCase);
    }

    /** The case-folded hash of the four characters at start, the pattern's lookup token. */
    public static Integer tokenKey(int start, String text) {
        return hashPrefixIgnoreCase(start, text);
    }

    /** True when host is ruleHost or one of its subdomains. */
    public static boolean hostMatches(String host, String ruleHost) {
        return isSubdomainOf(host, ruleHost);
    }

    /** The key of a page's entity-tier lookups: its entity, or null when there is none. */
    public static String domainOf(String host, String entity) {
        // host is never read: the result is entity as passed, so a null entity gives null for any
        // host.
        return entity;
    }
}

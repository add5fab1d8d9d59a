/*
 * splitRules cuts the text into parts, and parseCondition classifies a single part as a
 * RuleCondition or null. Both methods scan a /regex/ the same way: it opens at a '/' and ends at
 * the next '/' that is not escaped, and a backslash always consumes the character after it.
 * Validation is delegated, with regexes going to DomainUtils.compileJsRegex and hosts to
 * DomainUtils.normalize. A null result from either becomes an IllegalArgumentException here.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Splits the domain part of a scriptlet rule and picks out its page conditions: "/regex/" hosts
 * (optionally followed by a "/regex/" path), "host/path", "host>>" for an exact host and hosts
 * with a '*' wildcard, each optionally negated with "~". Anything else is a plain domain for
 * FilterParser.parseDomains. A malformed condition throws IllegalArgumentException.
 */
public final class ScopeParser {
    private ScopeParser() {
    }

    /** The comma-separated parts; commas inside a /regex/ part do not split. */
    public static ArrayList splitRules(String text) {
        ArrayList parts = new ArrayList<>();
        int start = 0;
        int index = 0;
        // inRegex is true between a part's opening '/' and its closing '/'; escaped records that
        // the previous regex character was a backslash.
        boolean inRegex = false;
        boolean escaped = false;
        while (index < text.length()) {
            char ch = text.charAt(index);
            if (inRegex) {
                if (escaped) {
                    escaped = false;
                } else if (ch == '\\') {
                    escaped = true;
                } else if (ch == '/') {
                    inRegex = false;
                }
            } else if (ch == ',') {
                // Parts are not trimmed, so 'a.com, b.com' gives 'a.com' and ' b.com' with its
                // leading space.
                parts.add(text.substring(start, index));
                start = index + 1;
            } else if (ch == '/' && (index == start || index == start + 1 && text.charAt(start) == '~')) {
                inRegex = true;
            }
            index++;
        }
        // A regex still open at the end of the text throws, as with '/abc'. An empty text gives
        // one empty part, and a trailing comma gives a final empty part.
        if (inRegex) {
            throw new IllegalArgumentException("unclosed regex domain");
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** The condition a part stands for, or null for a plain domain. */
    public static RuleCondition parseCondition(String part) {
        // The leading '~' is stripped into negated before any other check, so it can prefix every
        // form below.
        boolean negated = StringOps.startsWithChar(part, '~');
        String body = negated ? part.substring(1) : part;
        if (StringOps.startsWithChar(body, '/')) {
            // close is the index of the closing '/'. It is -1 when the regex is never closed and 1
            // for an empty regex such as '//', and both cases are rejected.
            int close = closingSlash(body, 0);
            if (close <= 1) {
                throw new IllegalArgumentException("invalid regex domain");
            }
            String hostRegex = body.substring(1, close);
            // If rest is non-empty, it must be exactly one more /regex/ that reaches the end of
            // the part. For example, '/a//b/' gives host 'a' and path 'b', while '/a/x' or
            // '/a//b/c' throws.
            String rest = body.substring(close + 1);
            String pathRegex = null;
            if (rest.length() != 0) {
                int pathClose = StringOps.startsWithChar(rest, '/') ? closingSlash(rest, 0) : -1;
                if (pathClose != rest.length() - 1 || pathClose <= 1) {
                    throw new IllegalArgumentException("invalid regex path");
                }
                pathRegex = rest.substring(1, pathClose);
                requireRegex(pathRegex);
            }
            requireRegex(hostRegex);
            // Regex patterns are kept as written, not normalized. Across the three returns,
            // exactly one of the booleans after the path is true: the first for the regex form,
            // the second for wildcard hosts and the third for '>>' hosts.
            return new RuleCondition(hostRegex, pathRegex, true, false, false, negated);
        }
        // For '>>', the text before the suffix must normalize to a host without ':'. For example,
        // '~example.com>>' becomes a negated exact condition on the normalized form of
        // 'example.com'.
        if (StringUtils.endsWith(body, ">>", false)) {
            String host = DomainUtils.normalize(StringOps.dropLast(2, body), false);
            if (host == null || StringOps.containsChar(host, ':')) {
                throw new IllegalArgumentException("invalid exact domain");
            }
            return new RuleCondition(host, null, false, false, true, negated);
        }
        // Only the first '/' splits the host from the path. For example, 'a.com/x/y' gives host
        // part 'a.com', and the path '/x/y' keeps its leading slash.
        int slash = body.indexOf('/');
        String hostPart = slash >= 0 ? body.substring(0, slash) : body;
        // A '*' anywhere in the host makes it a wildcard, unless the host ends in '.*'. So
        // 'cdn*.a.com' is a wildcard, while 'a.*' without a path returns null below.
        boolean wildcard = StringOps.containsChar(hostPart, '*') && !StringUtils.endsWith(hostPart, ".*", false);
        // A part with neither a path nor a wildcard yields null, which leaves it to the caller as
        // a plain domain.
        if (slash < 0 && !wildcard) {
            return null;
        }
        // Wildcard hosts are only lowercased with Locale.ROOT, not normalized; every other host
        // goes through DomainUtils.normalize.
        String host = wildcard ? hostPart.toLowerCase(java.util.Locale.ROOT) : DomainUtils.normalize(hostPart, false);
        // Rejected cases are a host that normalize refuses, an empty host, any ':', and a wildcard
        // whose copy with each '*' replaced by 'a' fails to normalize. For example, '*.a.com' is
        // checked as 'a.a.com'.
        if (host == null || host.length() == 0 || StringOps.containsChar(host, ':')
                || wildcard && DomainUtils.normalize(host.replace('*', 'a'), false) == null) {
            throw new IllegalArgumentException("invalid condition domain");
        }
        // path is everything from the first '/' on, or null for a wildcard host without a '/'.
        String path = slash >= 0 ? body.substring(slash) : null;
        return new RuleCondition(host, path, false, wildcard, false, negated);
    }

    /**
     * Returns the index of the first unescaped '/' after open, or -1 when there is none. For
     * example, in '/a\/b/' the backslash skips the slash at index 3, so the scan returns 5.
     */
    private static int closingSlash(String text, int open) {
        boolean escaped = false;
        for (int index = open + 1; index < text.length(); index++) {
            char ch = text.charAt(index);
            if (escaped) {
                escaped = false;
            } else if (ch == '\\') {
                escaped = true;
            } else if (ch == '/') {
                return index;
            }
        }
        return -1;
    }

    /**
     * A regex for which compileJsRegex returns null is rejected; the compiled result is otherwise
     * discarded.
     */
    private static void requireRegex(String regex) {
        if (DomainUtils.compileJsRegex(regex, true) == null) {
            throw new IllegalArgumentException("invalid regex");
        }
    }
}

/*
 * Final value for one page condition. The constructor copies each of the six inputs into its own
 * field and into the alias fields that other readers use, so all names of a value always agree. It
 * also tells ScriptletPart whether the host is a plain entity pattern. Equality, hashing and
 * toString use only the six primary values.
 */
package unnamed;

import java.util.Objects;

/**
 * A page condition in the domain part of a scriptlet rule: host (a regex body when regex is set),
 * an optional path, whether the host is a regex, has a '*' wildcard, must match exactly (written
 * "host>>"), and whether the condition is negated ("~"). The rule writer, the page runtime's
 * routing and the route table read the same six values under their own names, listed beside each.
 */
public final class RuleCondition extends ScriptletPart {
    public final String host;
    /**
     * May be null; equals compares it with Objects.equals.
     */
    public final String path;
    public final boolean regex;
    public final boolean wildcard;
    public final boolean exact;
    public final boolean negated;

    // host
    public final String domain;
    public final String key;
    // path
    public final String pageCookie;
    public final String value;
    // regex
    public final boolean verifyDenyCondition;
    public final boolean inline;
    // wildcard
    public final boolean textMatch;
    public final boolean enabled;
    // exact
    public final boolean urlEquals;
    public final boolean html;
    // negated
    public final boolean matchCase;
    public final boolean urlStartsWith;
    public final boolean valid;
    public final boolean flagged;

    public RuleCondition(String host, String path, boolean regex, boolean wildcard, boolean exact, boolean negated) {
        // True only for a non-regex host ending in ".*": "example.*" gives true, while a regex
        // host gives false whatever it ends with. The host must not be null, since endsWith is
        // called on it.
        super(!regex && host.endsWith(".*"));
        this.host = host;
        this.path = path;
        this.regex = regex;
        this.wildcard = wildcard;
        this.exact = exact;
        this.negated = negated;
        this.domain = host;
        this.key = host;
        this.pageCookie = path;
        this.value = path;
        this.verifyDenyCondition = regex;
        this.inline = regex;
        this.textMatch = wildcard;
        this.enabled = wildcard;
        this.urlEquals = exact;
        this.html = exact;
        this.matchCase = negated;
        this.urlStartsWith = negated;
        this.valid = negated;
        this.flagged = negated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RuleCondition)) return false;
        RuleCondition o = (RuleCondition) other;
        // The host is compared with equals directly, so it must be non-null on this side. The
        // alias fields need no check, because they always copy the six values.
        return host.equals(o.host) && Objects.equals(path, o.path) && regex == o.regex && wildcard == o.wildcard
                && exact == o.exact && negated == o.negated;
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, path, regex, wildcard, exact, negated);
    }

    @Override
    public String toString() {
        return "RuleCondition(host=" + host + ", path=" + path + ", regex=" + regex + ", wildcard=" + wildcard
                + ", exact=" + exact + ", negated=" + negated + ")";
    }
}

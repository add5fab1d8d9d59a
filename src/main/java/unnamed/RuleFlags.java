/*
 * Holds a rule's domain restriction as four sets and answers, through matches, whether the rule
 * applies to a page. matches checks exclusions first and then inclusions, walking up a host's
 * parent domains. Each alias field is the same object as its main set, so every name sees the same
 * members.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * The domain restriction of a rule (domain=a.com|~b.com, or the part before ## / #%#): hosts it
 * applies to, hosts it is excepted on, and the same for entity patterns ("example.*"), stored
 * without the ".*".
 */
public final class RuleFlags {
    /**
     * Shared empty restriction; matches returns true for every host on it, since nothing is
     * excluded or included.
     */
    public static final RuleFlags EMPTY = new RuleFlags(Collections.emptySet(), Collections.emptySet(),
            Collections.emptySet(), Collections.emptySet());
    /** No restriction; the same object as EMPTY. */
    public static final RuleFlags DEFAULT = EMPTY;

    public final Set includes;
    public final Set excludes;
    public final Set wildcardIncludes;
    public final Set wildcardExcludes;

    // The same sets under the names the scriptlet routing and the rule writer use.
    public final Set domains;
    public final Set includedDomains;
    public final Set excludedDomains;
    public final Set entities;
    public final Set includedEntities;
    /** The excluded entity patterns. */
    public final Set ancestors;

    public RuleFlags(Set includes, Set excludes, Set wildcardIncludes, Set wildcardExcludes) {
        this.includes = includes;
        this.excludes = excludes;
        this.wildcardIncludes = wildcardIncludes;
        this.wildcardExcludes = wildcardExcludes;
        this.domains = includes;
        this.includedDomains = includes;
        this.excludedDomains = excludes;
        this.entities = wildcardIncludes;
        this.includedEntities = wildcardIncludes;
        this.ancestors = wildcardExcludes;
    }

    /** True when matching needs the page's entity (its registrable domain without the suffix). */
    public boolean usesEntity() {
        return !wildcardIncludes.isEmpty() || !wildcardExcludes.isEmpty();
    }

    /** usesEntity under the name the scriptlet route table uses. */
    public boolean isFlagged() {
        return usesEntity();
    }

    /** True when the rule names entity patterns ("example.*"). */
    public boolean hasWildcard() {
        return usesEntity();
    }

    /**
     * Whether a rule with these domains applies on a page of host (the rule's hosts match
     * subdomains too) whose entity is entity (its registrable domain without the public suffix,
     * null when unknown). An exclusion wins; a rule that names no hosts applies everywhere else.
     */
    public boolean matches(String host, String entity) {
        // Exclusions are tested first and win: with includes {a.com} and excludes {x.a.com}, host
        // x.a.com gives false, b.a.com gives true, and c.com gives false. With a null entity, the
        // entity sets are skipped.
        if (matchesHost(excludes, host) || entity != null && matchesHost(wildcardExcludes, entity)) {
            return false;
        }
        // A rule naming neither hosts nor entities applies on every host not excluded above.
        if (includes.isEmpty() && wildcardIncludes.isEmpty()) {
            return true;
        }
        return matchesHost(includes, host) || entity != null && matchesHost(wildcardIncludes, entity);
    }

    /**
     * Tries the host itself, then each parent domain: for a.b.example.com it checks
     * a.b.example.com, b.example.com, example.com and com, stopping at the first set member. A
     * null host or an empty set never matches.
     */
    private static boolean matchesHost(Set hosts, String host) {
        if (host == null || hosts.isEmpty()) {
            return false;
        }
        String candidate = host;
        while (true) {
            if (hosts.contains(candidate)) {
                return true;
            }
            int dot = candidate.indexOf('.');
            // A host containing ':' is checked only whole, so an address with colons is never
            // shortened at its dots.
            if (dot < 0 || candidate.indexOf(':') >= 0) {
                return false;
            }
            candidate = candidate.substring(dot + 1);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RuleFlags)) return false;
        RuleFlags o = (RuleFlags) other;
        // Only the four main sets are compared, since the aliases always are the same objects.
        return includes.equals(o.includes) && excludes.equals(o.excludes)
                && wildcardIncludes.equals(o.wildcardIncludes) && wildcardExcludes.equals(o.wildcardExcludes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(includes, excludes, wildcardIncludes, wildcardExcludes);
    }

    @Override
    public String toString() {
        return "RuleFlags(includes=" + includes + ", excludes=" + excludes + ", wildcardIncludes="
                + wildcardIncludes + ", wildcardExcludes=" + wildcardExcludes + ")";
    }
}

/*
 * Holds a parsed network rule's options as final values and passes its page and request domains up
 * to RuleOptions, which derives the merged entity set from them. Alongside the seven constructor
 * values, it keeps precomputed counts of page-domain inclusions and exclusions. Equality and
 * hashing use only the seven constructor values, so two bodies parsed from the same options
 * compare equal.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * The options of a network rule: page domains (domain=), request domains (to= / denyallow=),
 * included and excluded resource types as bit masks, the party restriction (null for none), and
 * the included and excluded request methods.
 */
public final class RuleBody extends RuleOptions {
    /**
     * Shared value for a rule with no options: empty domain restrictions, zero type masks, no
     * party restriction and empty method sets.
     */
    public static final RuleBody EMPTY = new RuleBody(RuleFlags.EMPTY, RuleFlags.EMPTY, 0, 0, null,
            Collections.emptySet(), Collections.emptySet());
    /** No options at all; the same object as EMPTY. */
    public static final RuleBody DEFAULT = EMPTY;

    public final RuleFlags domains;
    public final RuleFlags requestDomains;
    public final int includeMask;
    public final int excludeMask;
    /**
     * Null, true or false; equals compares it with Objects.equals, so null matches only null.
     */
    public final Boolean thirdParty;
    public final Set includeTypes;
    public final Set excludeTypes;

    /** The page domains under the name the request engine uses. */
    public final RuleFlags flags;
    /** How many page domains the rule is limited to, and how many it is excepted on. */
    public final int includeCount;
    public final int excludeCount;

    public RuleBody(RuleFlags domains, RuleFlags requestDomains, int includeMask, int excludeMask,
            Boolean thirdParty, Set includeTypes, Set excludeTypes) {
        super(domains, requestDomains);
        this.domains = domains;
        this.requestDomains = requestDomains;
        this.includeMask = includeMask;
        this.excludeMask = excludeMask;
        this.thirdParty = thirdParty;
        this.includeTypes = includeTypes;
        this.excludeTypes = excludeTypes;
        this.flags = domains;
        // Plain and entity entries both count: domain=a.com|~b.com|c.* gives includeCount 2 and
        // excludeCount 1.
        this.includeCount = domains.includes.size() + domains.wildcardIncludes.size();
        this.excludeCount = domains.excludes.size() + domains.wildcardExcludes.size();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RuleBody)) return false;
        RuleBody o = (RuleBody) other;
        return domains.equals(o.domains) && requestDomains.equals(o.requestDomains)
                && includeMask == o.includeMask && excludeMask == o.excludeMask
                && Objects.equals(thirdParty, o.thirdParty) && includeTypes.equals(o.includeTypes)
                && excludeTypes.equals(o.excludeTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domains, requestDomains, includeMask, excludeMask, thirdParty, includeTypes, excludeTypes);
    }
}

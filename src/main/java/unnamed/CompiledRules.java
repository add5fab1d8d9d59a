/*
 * Immutable index over one group of network rules, keyed by host, page domain, initiator domain
 * and token, plus an unindexed fallback array. Each map is also exposed under a second field name,
 * and both names share the same object. Equality compares array contents rather than identity,
 * after first checking a content hash computed once in the constructor. Static helpers check index
 * arrays and classify rules by domain restriction and modifiers while the index is built or
 * checked.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The lookup index of one group of URL rules: rule indexes by pattern host, by page domain, by
 * request (initiator) domain and by literal token, plus the rules no key reaches (at most 2048),
 * all tested on every request. Index arrays are strictly ascending.
 */
public final class CompiledRules implements IndexTree {
    public final int ruleCount;
    public final Map<String, int[]> stringIndex;
    public final Map<String, int[]> requestIndex;
    public final Map<String, int[]> initiatorIndex;
    public final Map<Integer, int[]> tokenIndex;
    public final int[] filteredTokens;

    // The same index under the names the URL filter uses.
    public final Map<String, int[]> hostIndex;
    public final Map<String, int[]> domainIndex;
    public final Map<String, int[]> initiatorDomainIndex;
    public final int[] fallbackRules;
    /** Content hash, computed once (the snapshot hashes four of these). */
    public final int hash;

    public CompiledRules(int ruleCount, Map stringIndex, Map requestIndex, Map initiatorIndex,
            Map tokenIndex, int[] filteredTokens) {
        this.ruleCount = ruleCount;
        this.stringIndex = stringIndex;
        this.requestIndex = requestIndex;
        this.initiatorIndex = initiatorIndex;
        this.tokenIndex = tokenIndex;
        this.filteredTokens = filteredTokens;
        // The alias fields reference the same maps and array, so anything seen through one name is
        // seen through the other.
        this.hostIndex = stringIndex;
        this.domainIndex = requestIndex;
        this.initiatorDomainIndex = initiatorIndex;
        this.fallbackRules = filteredTokens;
        // Combines ruleCount, each map's hash and the fallback array with the usual multiplier 31,
        // and overflow simply wraps. The hash is never recomputed, so the maps and arrays must not
        // change after construction.
        this.hash = (((((ruleCount * 31 + mapHash(this.stringIndex)) * 31 + mapHash(this.requestIndex)) * 31
                + mapHash(this.initiatorIndex)) * 31 + mapHash(this.tokenIndex)) * 31) + Arrays.hashCode(filteredTokens);
    }

    /**
     * Sums key hash XOR array-content hash over the entries; addition makes the result independent
     * of iteration order. For example, one entry with key hash 5 and array hash 3 contributes 6.
     */
    private static int mapHash(Map<?, int[]> map) {
        int h = 0;
        for (Map.Entry<?, int[]> e : map.entrySet()) {
            h += e.getKey().hashCode() ^ Arrays.hashCode(e.getValue());
        }
        return h;
    }

    /**
     * Compares maps by array contents, because equals on int[] compares identity. Sizes must
     * match, and every key in a must map to an equal array in b; a key that is missing from b
     * fails.
     */
    private static boolean mapEquals(Map<?, int[]> a, Map<?, int[]> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (Map.Entry<?, int[]> e : a.entrySet()) {
            int[] other = b.get(e.getKey());
            if (other == null || !Arrays.equals(e.getValue(), other)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        // The cached hash is compared before the costlier per-entry map comparisons, so most
        // unequal instances are rejected early.
        if (this == other) return true;
        if (!(other instanceof CompiledRules)) return false;
        CompiledRules o = (CompiledRules) other;
        return ruleCount == o.ruleCount && hash == o.hash && mapEquals(stringIndex, o.stringIndex)
                && mapEquals(requestIndex, o.requestIndex) && mapEquals(initiatorIndex, o.initiatorIndex)
                && mapEquals(tokenIndex, o.tokenIndex) && Arrays.equals(filteredTokens, o.filteredTokens);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        // Reports only sizes, not contents, so logging a large index stays short.
        return "CompiledRules(ruleCount=" + ruleCount + ", hosts=" + stringIndex.size() + ", domains="
                + requestIndex.size() + ", initiatorDomains=" + initiatorIndex.size() + ", tokens="
                + tokenIndex.size() + ", unindexed=" + filteredTokens.length + ")";
    }

    /**
     * Checks one index array against the rules: not empty, strictly ascending, in range, and each
     * rule accepted by belongs; counts how often each rule is referenced.
     */
    public static boolean checkEntries(List rules, int[] counts, int[] indices, Function1 belongs) {
        // An empty index array fails the check.
        if (indices.length == 0) {
            return false;
        }
        int previous = -1;
        for (int index : indices) {
            // index <= previous rejects both duplicates and descending order, and previous starts
            // at -1 so that index 0 passes. Example: [2, 5, 5] fails at the second 5.
            if (index < 0 || index >= rules.size() || index <= previous) {
                return false;
            }
            // belongs is a Kotlin predicate; any result other than Boolean.TRUE, including null,
            // fails the check.
            if (!Boolean.TRUE.equals(belongs.invoke(rules.get(index)))) {
                return false;
            }
            // counts is indexed by rule, so it must be at least rules.size() long. Only entries
            // reached before a failure are counted, so a false result can leave partial counts.
            counts[index]++;
            previous = index;
        }
        return true;
    }

    /** True when the rule is limited to page or request domains. */
    public static boolean hasDomainRestriction(NetworkRule rule) {
        // A rule counts as restricted when it has included or excluded page domains, shown by
        // includeCount or excludeCount. Any non-empty request-domain list, exact or wildcard, also
        // makes it restricted.
        RuleBody body = rule.conditions;
        return body.includeCount != 0 || body.excludeCount != 0
                || !body.requestDomains.includes.isEmpty() || !body.requestDomains.excludes.isEmpty()
                || !body.requestDomains.wildcardIncludes.isEmpty() || !body.requestDomains.wildcardExcludes.isEmpty();
    }

    /**
     * For the URL filter's index check: true when the rule is filed under domain keys, i.e. names
     * included page domains or included request domains (the keys it appears under).
     */
    public static boolean hasDomainRestriction(RegisteredEntry rule) {
        // Only includes count here, so a rule that has only exclusions returns false.
        return !rule.kind.domains.includes.isEmpty() || !rule.kind.requestDomains.includes.isEmpty();
    }

    /** True when the rule carries any option beyond its pattern. */
    public static boolean hasModifiers(NetworkRule rule) {
        // Any difference of conditions from RuleBody.DEFAULT counts as a modifier, as do the
        // important flag, a redirect, a nonzero hide and a removeParam.
        return !rule.conditions.equals(RuleBody.DEFAULT) || rule.important || rule.redirect != null
                || rule.hide != 0 || rule.removeParam != null;
    }
}

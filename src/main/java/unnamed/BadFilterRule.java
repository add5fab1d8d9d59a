/*
 * Pairs a rule with its badfilter flag as a value object: two instances are equal only when the
 * rules are equal and the flags match, and hashCode hashes the same two fields, so instances can
 * key hash sets and maps.
 */
package unnamed;

import java.util.Objects;

/**
 * A network rule as a list line gives it: badFilter is set for a $badfilter line, whose rule then
 * cancels the equal rule from every list instead of being added.
 */
public final class BadFilterRule {
    public final NetworkRule rule;
    public final boolean badFilter;

    public BadFilterRule(NetworkRule rule, boolean badFilter) {
        this.rule = rule;
        this.badFilter = badFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BadFilterRule)) return false;
        BadFilterRule o = (BadFilterRule) other;
        return rule.equals(o.rule) && badFilter == o.badFilter;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rule, badFilter);
    }

    @Override
    public String toString() {
        return "BadFilterRule(rule=" + rule + ", badFilter=" + badFilter + ")";
    }
}

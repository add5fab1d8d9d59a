/*
 * Runs once per parsed line with its result; results that are not rules return at once and count
 * toward nothing. A rule is first added to its collection, then counted toward the limit, and then
 * counted as a duplicate if the add reported no change.
 */
package unnamed;

import java.util.Collection;

/**
 * Collects what the parser finds in one list: network rules (a $badfilter rule goes to the
 * excluded set), cosmetic rules and scriptlet entries. Every rule counts toward the list's limit;
 * one already collected counts in duplicates too, so total = kept + duplicates.
 */
public final class RuleSink implements Function2 {
    public final Counter ruleCount;
    public final int limit;
    public final Collection excludedRules;
    public final Collection networkRules;
    public final Collection cosmeticRules;
    public final Collection scriptlets;
    public final Counter duplicates;

    public RuleSink(Counter ruleCount, int limit, Collection excludedRules, Collection networkRules,
            Collection cosmeticRules, Collection scriptlets, Counter duplicates) {
        this.ruleCount = ruleCount;
        this.limit = limit;
        this.excludedRules = excludedRules;
        this.networkRules = networkRules;
        this.cosmeticRules = cosmeticRules;
        this.scriptlets = scriptlets;
        this.duplicates = duplicates;
    }

    @Override
    public Object invoke(Object line, Object result) {
        boolean added;
        if (result instanceof NetworkResult) {
            BadFilterRule parsed = ((NetworkResult) result).rule;
            // A $badfilter rule is stored among the excluded rules and every other network rule
            // among the network rules; only the inner rule is kept.
            added = (parsed.badFilter ? excludedRules : networkRules).add(parsed.rule);
        } else if (result instanceof CosmeticResult) {
            added = cosmeticRules.add(((CosmeticResult) result).rule);
        } else if (result instanceof ScriptletResult) {
            added = scriptlets.add(((ScriptletResult) result).rule);
        } else {
            return Unit.INSTANCE;
        }
        // The check comes after the add, so the rule that passes the limit is already stored when
        // this throws; with a limit of 2000000, the 2000001st rule throws.
        if (++ruleCount.count > limit) {
            throw new IllegalArgumentException("At most 2000000 rules are supported");
        }
        // add returns false when the collection did not change, as a set does for a rule it
        // already holds.
        if (!added) {
            duplicates.count++;
        }
        return Unit.INSTANCE;
    }
}
